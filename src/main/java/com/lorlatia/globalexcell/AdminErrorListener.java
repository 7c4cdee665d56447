package com.lorlatia.globalexcell;

import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.StatusCodes;

class AdminErrorListener implements b.a.a.r.a_2 {
    final ActivityMain main;

    AdminErrorListener(ActivityMain activityMain) {
        this.main = activityMain;
    }

    @Override
    public void a(b.a.a.w error) {
        // A transport failure ends the sync chain at this step.
        this.main.progressDialog.dismiss();
        AppUtils.showResultDialog(this.main, StatusCodes.FAILURE_CODE, "Network Error Try Later");
    }
}

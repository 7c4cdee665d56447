package com.lorlatia.globalexcell;

import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.StatusCodes;

class SyncErrorListener implements b.a.a.r.a_2 {
    final ActivityMain main;

    SyncErrorListener(ActivityMain activityMain) {
        this.main = activityMain;
    }

    @Override
    public void a(b.a.a.w error) {
        // A transport failure ends the sync chain at this step.
        AppUtils.showResultDialog(this.main, StatusCodes.FAILURE_CODE, "Network Error Try Later");
        this.main.progressDialog.dismiss();
    }
}

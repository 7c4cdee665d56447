package com.lorlatia.globalexcell;

import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.StatusCodes;

class PermissionSyncErrorListener implements b.a.a.r.a_2 {
    final ActivityMain main;

    PermissionSyncErrorListener(ActivityMain activityMain) {
        this.main = activityMain;
    }

    @Override
    public void a(b.a.a.w error) {
        // Failure messages appear only while syncPending is set; the dialog is closed either way.
        this.main.progressDialog.dismiss();
        if (this.main.syncPending) {
            AppUtils.showResultDialog(this.main, StatusCodes.FAILURE_CODE, "Network Error Try Later");
        }
        // Moves on to fragment 111 as the response path does, but leaves data_syncd untouched.
        this.main.showFragment(111, null);
    }
}

/*
 * Handles a failed permission sync: the dialog is closed, the failure message appears only while
 * main.syncPending is set, and fragment 111 is shown either way.
 */
package com.lorlatia.globalexcell;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.StatusCodes;

class PermissionSyncErrorListener implements Response.ErrorListener {
    final ActivityMain main;

    PermissionSyncErrorListener(ActivityMain activityMain) {
        this.main = activityMain;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.main.progressDialog.dismiss();
        if (this.main.syncPending) {
            AppUtils.showResultDialog(this.main, StatusCodes.FAILURE_CODE, "Network Error Try Later");
        }
        // Runs whether or not the message appeared, the same ending the success listener uses.
        this.main.showFragment(111, null);
    }
}

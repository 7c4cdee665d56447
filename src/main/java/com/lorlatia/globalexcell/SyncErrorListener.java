/*
 * Handles a failed request by showing the network failure dialog and then dismissing the main
 * screen's progress dialog, whatever the error was.
 */
package com.lorlatia.globalexcell;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.StatusCodes;

class SyncErrorListener implements Response.ErrorListener {
    final ActivityMain main;

    SyncErrorListener(ActivityMain activityMain) {
        this.main = activityMain;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppUtils.showResultDialog(this.main, StatusCodes.FAILURE_CODE, "Network Error Try Later");
        this.main.progressDialog.dismiss();
    }
}

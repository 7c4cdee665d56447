/*
 * Handles a failed admin request from Volley by closing the main screen's progress dialog and
 * showing a failure dialog with a fixed network message, whatever kind of error arrived.
 */
package com.lorlatia.globalexcell;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.StatusCodes;

class AdminErrorListener implements Response.ErrorListener {
    final ActivityMain main;

    AdminErrorListener(ActivityMain activityMain) {
        this.main = activityMain;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.main.progressDialog.dismiss();
        AppUtils.showResultDialog(this.main, StatusCodes.FAILURE_CODE, "Network Error Try Later");
    }
}

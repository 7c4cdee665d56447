/*
 * Handles a failed support query by logging the Volley error, telling the user to try later, and
 * dismissing the progress dialog that submitQuery opened.
 */
package com.lorlatia.globalexcell.screens;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.StatusCodes;

class SubmitErrorListener implements Response.ErrorListener {
    final SupportFragment fragment;

    SubmitErrorListener(SupportFragment fragment) {
        this.fragment = fragment;
    }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            Log.e("Response : ", volleyError.toString());
            AppUtils.showResultDialog(fragment.getActivity(), StatusCodes.FAILURE_CODE, "Network Error Try Later");
            // Relies on submitQuery having set progressDialog before it queued the request.
            fragment.progressDialog.dismiss();
        }


}

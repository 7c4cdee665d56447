package com.lorlatia.globalexcell.screens;

import android.util.Log;

import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.StatusCodes;

/**
 * Shows a network error dialog and hides the progress dialog opened by submitQuery.
 */
class SubmitErrorListener implements b.a.a.r.a_2 {
    final SupportFragment fragment;

    SubmitErrorListener(SupportFragment fragment) {
        this.fragment = fragment;
    }

        @Override
        public void a(b.a.a.w volleyError) {
            Log.e("Response : ", volleyError.toString());
            AppUtils.showResultDialog(fragment.b(), StatusCodes.FAILURE_CODE, "Network Error Try Later");
            fragment.progressDialog.dismiss();
        }


}

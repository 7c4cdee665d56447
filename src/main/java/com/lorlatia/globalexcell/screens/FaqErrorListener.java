package com.lorlatia.globalexcell.screens;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.StatusCodes;

/**
 * Logs the error and, while the fragment is in its activity, tells the user; the list stays empty.
 */
class FaqErrorListener implements Response.ErrorListener {
    final FaqFragment faqFragment;

    FaqErrorListener(FaqFragment faqFragment) {
        this.faqFragment = faqFragment;

    }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            Log.e("Response : ", volleyError.toString());
            if (faqFragment.getActivity() != null) {
                AppUtils.showResultDialog(faqFragment.getActivity(), StatusCodes.FAILURE_CODE, "Network Error Try Later");
            }

        }


}

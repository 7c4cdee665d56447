/*
 * Reports a support query as sent: it logs the body, closes the progress dialog and shows a
 * success dialog without parsing the response, so any reply Volley delivers here counts as a
 * success.
 */
package com.lorlatia.globalexcell.screens;

import android.util.Log;

import com.android.volley.Response;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.StatusCodes;

class SubmitSuccessListener implements Response.Listener<String> {
    final SupportFragment fragment;

    SubmitSuccessListener(SupportFragment fragment) {
        this.fragment = fragment;
    }

        @Override
        public void onResponse(String response) {
            Log.e("Response : ", response);
            // An exception from either dialog call is printed and dropped.
            try {
                fragment.progressDialog.dismiss();
                AppUtils.showResultDialog(fragment.getActivity(), StatusCodes.SUCCESS_CODE, "Query Successfully submitted");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


}

package com.lorlatia.globalexcell.screens;

import android.util.Log;

import com.google.gson.Gson;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.StatusCodes;

/**
 * Hides the progress dialog and shows a confirmation. The response body is logged but not parsed.
 */
class SubmitSuccessListener implements b.a.a.r.b_2<String> {
    final SupportFragment fragment;

    SubmitSuccessListener(SupportFragment fragment) {
        this.fragment = fragment;
    }

        @Override
        public void a(String s) {
            Log.e("Response : ", s.toString());
            try {
                // Any exception here is only printed, so the user sees no message.
                fragment.progressDialog.dismiss();
                Gson gson = new Gson();
                AppUtils.showResultDialog(fragment.b(), StatusCodes.SUCCESS_CODE, "Query Successfully submitted");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


}

package com.lorlatia.globalexcell.screens;

import android.util.Log;

import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.StatusCodes;

/**
 * Logs the error and, while the fragment is in its activity, tells the user; the list stays empty.
 */
class FaqErrorListener implements b.a.a.r.a_2 {
    final FaqFragment faqFragment;

    FaqErrorListener(FaqFragment faqFragment) {
        this.faqFragment = faqFragment;

    }

        @Override
        public void a(b.a.a.w volleyError) {
            Log.e("Response : ", volleyError.toString());
            if (faqFragment.b() != null) {
                AppUtils.showResultDialog(faqFragment.b(), StatusCodes.FAILURE_CODE, "Network Error Try Later");
            }

        }


}

package com.lorlatia.globalexcell.screens;

import android.util.Log;

/**
 * Only logs the error. The list stays empty and the user sees no message.
 */
class FaqErrorListener implements b.a.a.r.a_2 {
    final FaqFragment faqFragment;

    FaqErrorListener(FaqFragment faqFragment) {
        this.faqFragment = faqFragment;

    }

        @Override
        public void a(b.a.a.w volleyError) {
            Log.e("Response : ", volleyError.toString());

        }


}

package com.lorlatia.globalexcell.screens;

import android.util.Log;

class RegisterErrorListener implements b.a.a.r.a_2 {
    final RegisterFragment registerFragment;

    RegisterErrorListener(RegisterFragment registerFragment) {
        this.registerFragment = registerFragment;
    }

        /**
         * Hides the progress dialog that register opened, so a failed request does not leave it on
         * screen.
         */
        @Override
        public void a(b.a.a.w volleyError) {
            Log.e("Response : ", volleyError.toString());
            registerFragment.progressDialog.dismiss();

        }



}

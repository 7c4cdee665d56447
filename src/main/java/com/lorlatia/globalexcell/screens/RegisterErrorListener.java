/*
 * Handles a failed registration request by logging the Volley error and dismissing the progress
 * dialog that register showed; the user gets no message.
 */
package com.lorlatia.globalexcell.screens;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RegisterErrorListener implements Response.ErrorListener {
    final RegisterFragment registerFragment;

    RegisterErrorListener(RegisterFragment registerFragment) {
        this.registerFragment = registerFragment;
    }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            Log.e("Response : ", volleyError.toString());
            registerFragment.progressDialog.dismiss();

        }



}

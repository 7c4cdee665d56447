/*
 * Volley error callback for the login request. It logs the error, falls back to attemptLogin,
 * which checks the credentials against local data, and then dismisses the progress dialog that
 * requestLogin showed.
 */
package com.lorlatia.globalexcell.screens;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoginErrorListener implements Response.ErrorListener {
    final LoginFragment loginFragment;

    LoginErrorListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Response : ", error.toString());
        loginFragment.attemptLogin();
        loginFragment.progressDialog.dismiss();
    }
}

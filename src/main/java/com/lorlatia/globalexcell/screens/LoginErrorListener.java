package com.lorlatia.globalexcell.screens;

import android.util.Log;

class LoginErrorListener implements b.a.a.r.a_2 {
    final LoginFragment loginFragment;

    LoginErrorListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void a(b.a.a.w error) {
        Log.e("Response : ", error.toString());
        loginFragment.attemptLogin();
        loginFragment.progressDialog.dismiss();
    }
}

/*
 * Volley string request for the login call that sends the user ID and admin ID as the form
 * parameters "id" and "admin_id". Volley calls getParams when it builds the POST body. Success and
 * failure go to the listeners passed to the constructor, not to this class.
 */
package com.lorlatia.globalexcell.screens;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class LoginRequest extends StringRequest {
    final LoginFragment loginFragment;
    final String userId;
    final String adminId;

    LoginRequest(LoginFragment loginFragment, int i, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String userId, String adminId) {
        super(i, url, responseListener, errorListener);
        this.loginFragment = loginFragment;
        this.userId = userId;
        this.adminId = adminId;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        params.put("admin_id", adminId);
        return params;
    }
}

/*
 * A POST string request whose form parameters carry the user id under "id" and the registration
 * code under "regcode"; both values are fixed when the request is built.
 */
package com.lorlatia.globalexcell.screens;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class RegisterRequest extends StringRequest {
    final RegisterFragment registerFragment;
    final String userId;
    final String regCode;

    RegisterRequest(RegisterFragment registerFragment, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String userId, String regCode) {
        super(method, url, responseListener, errorListener);
        this.registerFragment = registerFragment;
        this.userId = userId;
        this.regCode = regCode;
    }

    /**
     * Volley calls this when it encodes the body, and a new map is built on each call.
     */
    @Override
    protected Map<String, String> getParams() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("id", userId);
        params.put("regcode", regCode);
        return params;

    }
}

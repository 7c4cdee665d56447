package com.lorlatia.globalexcell.screens;

import java.util.HashMap;
import java.util.Map;

/**
 * Carries the user id and registration code that RegisterFragment passes in.
 */
class RegisterRequest extends b.a.a.a.k {
    final RegisterFragment registerFragment;
    final String userId;
    final String regCode;

    RegisterRequest(RegisterFragment registerFragment, int method, String url, b.a.a.r.b_2<String> responseListener, b.a.a.r.a_2 errorListener, String userId, String regCode) {
        super(method, url, responseListener, errorListener);
        this.registerFragment = registerFragment;
        this.userId = userId;
        this.regCode = regCode;
    }

    /**
     * The body uses the values captured at construction, not the current text of the input fields.
     */
    @Override
    protected Map<String, String> h() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("id", userId);
        params.put("regcode", regCode);
        return params;

    }
}

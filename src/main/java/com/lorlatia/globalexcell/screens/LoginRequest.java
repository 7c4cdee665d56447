package com.lorlatia.globalexcell.screens;

import java.util.HashMap;
import java.util.Map;

class LoginRequest extends b.a.a.a.k {
    final LoginFragment loginFragment;
    final String userId;
    final String adminId;

    LoginRequest(LoginFragment loginFragment, int i, String url, b.a.a.r.b_2<String> responseListener, b.a.a.r.a_2 errorListener, String userId, String adminId) {
        super(i, url, responseListener, errorListener);
        this.loginFragment = loginFragment;
        this.userId = userId;
        this.adminId = adminId;
    }

    @Override
    protected Map<String, String> h() {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        params.put("admin_id", adminId);
        return params;
    }
}

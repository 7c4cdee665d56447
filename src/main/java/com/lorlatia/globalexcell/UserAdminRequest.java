package com.lorlatia.globalexcell;

import com.lorlatia.globalexcell.util.PreferenceHelper;

import java.util.HashMap;
import java.util.Map;

class UserAdminRequest extends b.a.a.a.k {
    final ActivityMain main;
    final String adminId;

    UserAdminRequest(ActivityMain activityMain, int method, String url, b.a.a.r.b_2<String> listener, b.a.a.r.a_2 errorListener, String adminId) {
        super(method, url, listener, errorListener);
        this.main = activityMain;
        this.adminId = adminId;
    }

    @Override
    protected Map<String, String> h() {
        // adminId is fixed when the request is built, but user_id is read from preferences each
        // time the map is built.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("admin_id", this.adminId);
        hashMap.put("user_id", PreferenceHelper.getInstance(this.main).getString2("user_id"));
        return hashMap;
    }
}

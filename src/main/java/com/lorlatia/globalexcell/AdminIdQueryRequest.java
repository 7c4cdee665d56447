package com.lorlatia.globalexcell;

import java.util.HashMap;
import java.util.Map;

class AdminIdQueryRequest extends b.a.a.a.k {
    final ActivityMain main;
    final String adminId;

    AdminIdQueryRequest(ActivityMain activityMain, int method, String url, b.a.a.r.b_2<String> listener, b.a.a.r.a_2 errorListener, String adminId) {
        super(method, url, listener, errorListener);
        this.main = activityMain;
        this.adminId = adminId;
    }

    @Override
    protected Map<String, String> h() {
        // A fresh map with the single admin_id entry each call; a null adminId is kept as a null
        // value.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("admin_id", this.adminId);
        return hashMap;
    }
}

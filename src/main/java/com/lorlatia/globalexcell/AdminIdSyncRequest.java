/*
 * Volley string request that posts nothing but admin_id, with method, URL and callbacks all chosen
 * by the caller that builds it.
 */
package com.lorlatia.globalexcell;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AdminIdSyncRequest extends StringRequest {
    final ActivityMain main;
    final String adminId;

    AdminIdSyncRequest(ActivityMain activityMain, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String adminId) {
        super(method, url, listener, errorListener);
        this.main = activityMain;
        this.adminId = adminId;
    }

    /**
     * The map is built only when Volley asks for body parameters; a GET request never reads it.
     */
    @Override
    protected Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("admin_id", this.adminId);
        return hashMap;
    }
}

/*
 * Volley string request that sends the given admin id, together with the user id saved in
 * preferences, as its two form parameters.
 */
package com.lorlatia.globalexcell;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.lorlatia.globalexcell.util.PreferenceHelper;

import java.util.HashMap;
import java.util.Map;

class UserAdminRequest extends StringRequest {
    final ActivityMain main;
    final String adminId;

    UserAdminRequest(ActivityMain activityMain, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String adminId) {
        super(method, url, listener, errorListener);
        this.main = activityMain;
        this.adminId = adminId;
    }

    @Override
    protected Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("admin_id", this.adminId);
        // Read from preferences when Volley builds the body, not at construction, so a user id
        // saved in between is the one that is sent.
        hashMap.put("user_id", PreferenceHelper.getInstance(this.main).getString("user_id"));
        return hashMap;
    }
}

/*
 * Volley success callback for the FAQ request sent by ActivityMain.fetchFaqs.
 */
package com.lorlatia.globalexcell;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorlatia.globalexcell.model.FaqList;
import com.lorlatia.globalexcell.util.PreferenceHelper;
import com.lorlatia.globalexcell.util.StatusCodes;

class FaqCacheListener implements Response.Listener<String> {
    final ActivityMain main;

    FaqCacheListener(ActivityMain activityMain) {
        this.main = activityMain;
    }

    /** Keeps a successful answer as the "faqs_string" preference that FaqFragment reads first. */
    @Override
    public void onResponse(String response) {
        try {
            // The body is parsed only to read its status, and the raw string is what gets stored,
            // so readers parse it again. A malformed or null body falls into the catch and nothing
            // is stored.
            if (new Gson().fromJson(response, FaqList.class).getStatusCode() == StatusCodes.SUCCESS_CODE) {
                PreferenceHelper.getInstance(this.main).putString("faqs_string", response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

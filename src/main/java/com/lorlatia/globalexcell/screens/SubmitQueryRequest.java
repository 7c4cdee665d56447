package com.lorlatia.globalexcell.screens;

import java.util.HashMap;
import java.util.Map;

import com.lorlatia.globalexcell.util.PreferenceHelper;

class SubmitQueryRequest extends b.a.a.a.k {
    final SupportFragment fragment;

    SubmitQueryRequest(SupportFragment supportFragment, int method, String url, b.a.a.r.b_2<String> responseListener, b.a.a.r.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.fragment = supportFragment;

    }

    /**
     * Fields are read from the form and preferences each time this method runs, not at
     * construction. user_id comes from preferences, not from the disabled input field.
     */
    @Override
    protected Map<String, String> h() {

        Map<String, String> params = new HashMap<String, String>();

        params.put("user_id", PreferenceHelper.getInstance(fragment.b()).getString("user_id"));
        params.put("title", fragment.titleInput.getText().toString());
        params.put("query", fragment.queryInput.getText().toString());


        return params;

    }
}

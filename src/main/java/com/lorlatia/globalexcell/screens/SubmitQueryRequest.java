/*
 * A POST string request for the support form whose parameters are the stored user id and the
 * fragment's current title and query text.
 */
package com.lorlatia.globalexcell.screens;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.lorlatia.globalexcell.util.PreferenceHelper;

class SubmitQueryRequest extends StringRequest {
    final SupportFragment fragment;

    SubmitQueryRequest(SupportFragment supportFragment, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.fragment = supportFragment;

    }

    @Override
    protected Map<String, String> getParams() {

        Map<String, String> params = new HashMap<String, String>();

        // These values are read when Volley builds the body, not when the request is created, so
        // they reflect the inputs at send time.
        params.put("user_id", PreferenceHelper.getInstance(fragment.getActivity()).getString("user_id"));
        params.put("title", fragment.titleInput.getText().toString());
        params.put("query", fragment.queryInput.getText().toString());


        return params;

    }
}

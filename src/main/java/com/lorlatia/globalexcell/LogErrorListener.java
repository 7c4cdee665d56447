/*
 * Shared error callback for the FAQ fetch and the history upload; since it calls nothing further,
 * an upload run ends at the first transport error.
 */
package com.lorlatia.globalexcell;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Only logs the error; the user sees no message.
 */
class LogErrorListener implements Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Response : ", error.toString());
    }
}

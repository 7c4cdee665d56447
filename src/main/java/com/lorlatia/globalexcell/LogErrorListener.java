package com.lorlatia.globalexcell;

import android.util.Log;

/**
 * Only logs the error; the user sees no message.
 */
class LogErrorListener implements b.a.a.r.a_2 {

    @Override
    public void a(b.a.a.w error) {
        Log.e("Response : ", error.toString());
    }
}

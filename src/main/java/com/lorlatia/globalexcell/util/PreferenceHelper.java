package com.lorlatia.globalexcell.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file for the whole app. getString and getString2 read the same stored
 * strings; both answer null for a key that was never set.
 */
public class PreferenceHelper {
    private final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("globalexcell", Context.MODE_PRIVATE);
    }

    /**
     * The framework keeps one SharedPreferences object per file, so every helper shares it.
     */
    public static PreferenceHelper getInstance(Context context) {
        return new PreferenceHelper(context);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public String getString2(String key) {
        return getString(key);
    }

    public void putString2(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean2(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean2(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}

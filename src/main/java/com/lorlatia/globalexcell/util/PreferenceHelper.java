/*
 * A thin wrapper over one private SharedPreferences file named globalexcell. Each getInstance call
 * builds a new wrapper around the same file, and reads and writes go straight through to it.
 */
package com.lorlatia.globalexcell.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file for the whole app. getString answers null for a key that was never
 * set.
 */
public class PreferenceHelper {
    private final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        // Using the application context keeps the helper from holding an Activity.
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

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}

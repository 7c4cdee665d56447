/*
 * Runs once per process, before any activity: it stores the context, sets up the database manager
 * and replaces the VM policy.
 */
package com.lorlatia.globalexcell;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

import com.lorlatia.globalexcell.db.DatabaseHelper;
import com.lorlatia.globalexcell.db.DatabaseManager;

/**
 * Keeps the application context for DatabaseHelper and hands a DatabaseHelper to the shared
 * database manager that every DAO uses; the database itself opens on a DAO's first call.
 */
public class App extends Application {
    /**
     * Static and set in onCreate, so it is null only before Application.onCreate runs.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // Must come before any DAO call, since every DAO goes through
        // DatabaseManager.getInstance().
        DatabaseManager.initialize(new DatabaseHelper());
        // The camera writes the profile photo to a file Uri (ProfileFragment reads its path), which
        // the default policy would refuse to hand to another app.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }
}

/*
 * Shares one writable database across callers with a reference count: initialize stores the helper
 * once, getInstance returns the singleton, and each openDatabase must be matched by a
 * closeDatabase.
 */
package com.lorlatia.globalexcell.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseManager {

    private static DatabaseManager instance;
    private static SQLiteOpenHelper helper;
    /**
     * Number of open calls not yet matched by a close; the database is opened when it goes from 0
     * to 1 and closed when it drops back to 0.
     */
    private Integer openCount = 0;
    private SQLiteDatabase database;

    /**
     * Later calls are ignored, so the first helper passed stays in use.
     */
    public static synchronized void initialize(SQLiteOpenHelper helper) {
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
            DatabaseManager.helper = helper;
        }
    }

    public static synchronized DatabaseManager getInstance() {
        if (DatabaseManager.instance == null) {
            throw new IllegalStateException(DatabaseManager.class.getSimpleName() +
                    " is not initialized, call initializeInstance(..) method first.");
        }

        return DatabaseManager.instance;
    }

    public synchronized void closeDatabase() {
        this.openCount--;
        if (this.openCount == 0) {
            this.database.close();

        }
    }

    public synchronized SQLiteDatabase openDatabase() {
        this.openCount++;
        if (this.openCount == 1) {
            this.database = DatabaseManager.helper.getWritableDatabase();
        }

        return this.database;
    }


}

/*
 * Creates and versions the app's single SQLite database file: onCreate runs each table class's
 * create statement in a fixed order, and onUpgrade drops the tables and rebuilds them through
 * onCreate, so any version change starts from empty tables.
 */
package com.lorlatia.globalexcell.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.lorlatia.globalexcell.App;
import com.lorlatia.globalexcell.database.CategoryStore;
import com.lorlatia.globalexcell.database.ContactDao;
import com.lorlatia.globalexcell.database.ContentStore;
import com.lorlatia.globalexcell.database.LectureStore;
import com.lorlatia.globalexcell.database.PendingUploads;
import com.lorlatia.globalexcell.database.SubjectDao;
import com.lorlatia.globalexcell.database.UploadEntryDao;

public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Raising this value makes SQLiteOpenHelper call onUpgrade on an existing file, which drops
	 * every listed table, so all stored rows are lost.
	 */
	private static final int DATABASE_VERSION = 8;

	private static final String TAG = DatabaseHelper.class.getSimpleName();
	/**
	 * Takes its context from App rather than from a parameter, so the helper can be built with no
	 * arguments.
	 */
	public DatabaseHelper() {
		super(App.getAppContext(), "sqliteDBMultiTbl.db", null,
				DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(ContactDao.createTableSql());
		db.execSQL(LectureStore.createTableSql());
		db.execSQL(SubjectDao.createTableSql());
		db.execSQL(CategoryStore.createTableSql());
		db.execSQL(ContentStore.createTableSql());
		db.execSQL(PendingUploads.createTableSql());
		db.execSQL(UploadEntryDao.createTableSql());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// Logs the version step, for example 7 -> 8.
		Log.d(TAG,
				String.format("SQLiteDatabase.onUpgrade(%d -> %d)", oldVersion, newVersion));

		// Every table is dropped before every create statement runs again.
		db.execSQL("DROP TABLE IF EXISTS users");
		db.execSQL("DROP TABLE IF EXISTS lecture");
		db.execSQL("DROP TABLE IF EXISTS subject");
		db.execSQL("DROP TABLE IF EXISTS category");
		db.execSQL("DROP TABLE IF EXISTS content");
		db.execSQL("DROP TABLE IF EXISTS permission");
		db.execSQL("DROP TABLE IF EXISTS uploadentry");

		// Create tables again
		onCreate(db);
	}

}

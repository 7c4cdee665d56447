/*
 * Stores AdminItem records in a local SQLite table called subject and reads them back. Each method
 * opens the database through the shared DatabaseManager, runs one statement and closes it again on
 * its normal path. The read methods copy each column by name into a new AdminItem. They return an
 * empty list when no row matches and null when an exception is thrown.
 */
package com.lorlatia.globalexcell.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lorlatia.globalexcell.db.DatabaseManager;
import com.lorlatia.globalexcell.model.AdminItem;

import java.util.ArrayList;

public class SubjectDao {
    private AdminItem subject = new AdminItem();

    public static String createTableSql() {
        // The id column is TEXT and is the primary key, so a second row with an id already stored
        // is rejected.
        String sql = "CREATE TABLE subject(" +
                "id TEXT  PRIMARY KEY, " +
                "admin_id TEXT," +
                "subject TEXT," +
                "course_id TEXT," +
                "last_update TEXT )";
        return sql;
    }

    public int insertSubject(AdminItem subject) {
        int status;
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        ContentValues contentValue = new ContentValues();
        contentValue.put("id", subject.getId());
        contentValue.put("subject", subject.getSubject());
        contentValue.put("course_id", subject.getCourseId());
        contentValue.put("admin_id", subject.getAdminId());
        contentValue.put("last_update", subject.getLastUpdate());

        // SQLiteDatabase.insert returns the new row id, or -1 when the row could not be added, as
        // with a duplicate id. The cast keeps that value as the int result.
        status = (int) database.insert("subject", null, contentValue);
        DatabaseManager.getInstance().closeDatabase();

        return status;
    }

    public ArrayList<AdminItem> findByCourseId(String course_id) {
        ArrayList<AdminItem> tempSubjects = new ArrayList<AdminItem>();
        AdminItem subject;

        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        String query = " SELECT * FROM subject WHERE course_id = ?;";
        Log.d("Query ", query);
        try {
            // The course id is bound as a parameter. String.valueOf turns a null argument into the
            // text "null", so a null course id matches only rows whose course_id holds that
            // literal text.
            Cursor result = database.rawQuery(query, new String[]{String.valueOf(course_id)});

            // moveToFirst is false on an empty result, which skips the loop and returns an empty
            // list.
            if (result.moveToFirst()) {
                do {
                    subject = new AdminItem();
                    subject.setId(result.getString(result.getColumnIndex("id")));
                    subject.setAdminId(result.getString(result.getColumnIndex("admin_id")));
                    subject.setSubject(result.getString(result.getColumnIndex("subject")));
                    subject.setCourseId(result.getString(result.getColumnIndex("course_id")));
                    subject.setLastUpdate(result.getString(result.getColumnIndex("last_update")));
                    tempSubjects.add(subject);
                } while (result.moveToNext());
            }
            result.close();
            DatabaseManager.getInstance().closeDatabase();

            return tempSubjects;
        } catch (Exception e) {
            return null;
        }
    }

    public void deleteAll() {
        // A null where clause deletes every row. Exceptions from opening the database or deleting
        // are caught and dropped, so the method returns normally either way.
        try{
            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
            database.delete("subject", null, null);
            DatabaseManager.getInstance().closeDatabase();
        }catch (Exception e){}
    }

    public ArrayList<AdminItem> findAll() {
        ArrayList<AdminItem> tempSubjects = new ArrayList<AdminItem>();
        AdminItem subject;

        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        // The mapping is the same as in findByCourseId but without a filter, so the list holds
        // every stored subject in the order SQLite returns them.
        String query = " SELECT * FROM subject;";
        Log.d("Query ", query);
        try {
            Cursor result = database.rawQuery(query, null);

            if (result.moveToFirst()) {
                do {
                    subject = new AdminItem();
                    subject.setId(result.getString(result.getColumnIndex("id")));
                    subject.setAdminId(result.getString(result.getColumnIndex("admin_id")));
                    subject.setSubject(result.getString(result.getColumnIndex("subject")));
                    subject.setCourseId(result.getString(result.getColumnIndex("course_id")));
                    subject.setLastUpdate(result.getString(result.getColumnIndex("last_update")));
                    tempSubjects.add(subject);
                } while (result.moveToNext());
            }
            result.close();
            DatabaseManager.getInstance().closeDatabase();

            return tempSubjects;
        } catch (Exception e) {
            return null;
        }
    }
}

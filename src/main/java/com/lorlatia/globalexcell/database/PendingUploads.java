/*
 * Keeps the user's access to each video as one row per lecture in the permission table, and
 * converts between those rows and CourseAccess objects. insert writes all eleven columns, and
 * deleteAll and deleteById remove rows. The find and get methods all go through the private query
 * helper, which maps each cursor row by column name. Every public method opens DatabaseManager's
 * shared database and closes it before returning, so callers need no setup.
 */
package com.lorlatia.globalexcell.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lorlatia.globalexcell.db.DatabaseManager;
import com.lorlatia.globalexcell.model.CourseAccess;

import java.util.ArrayList;

/**
 * Reads and writes the user's access to each video in the permission table as CourseAccess
 * objects. Each method opens the shared database and closes it again before returning.
 */
public class PendingUploads {

    /**
     * lecture_id is TEXT PRIMARY KEY, so there is at most one access row per lecture.
     */
    public static String createTableSql() {
        // Every column is TEXT, so counts such as allowed_views and no_of_play, and all the dates,
        // are stored and read back as unparsed strings.
        String sql = "CREATE TABLE permission(" +
                "lecture_id TEXT  PRIMARY KEY, " +
                "content_id TEXT," +
                "folder_id TEXT," +
                "file_name TEXT," +
                "permission TEXT," +
                "allowed_views TEXT," +
                "no_of_play TEXT," +
                "start_date TEXT," +
                "end_date TEXT," +
                "expiry_date TEXT," +
                "updated_at TEXT )";
        return sql;
    }

    /**
     * Returns -1 if the insert fails, including when the lecture id already exists. Otherwise
     * returns the new row ID cast to int.
     */
    public int insert(CourseAccess access) {
        int status;
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        ContentValues contentValue = new ContentValues();
        contentValue.put("lecture_id", access.getLectureId());
        contentValue.put("content_id", access.getContentId());
        contentValue.put("folder_id", access.getFolderId());
        contentValue.put("file_name", access.getFileName());
        contentValue.put("permission", access.getPermission());
        contentValue.put("allowed_views", access.getAllowedViews());
        contentValue.put("no_of_play", access.getNoOfPlay());
        contentValue.put("start_date", access.getStartDate());
        contentValue.put("end_date", access.getEndDate());
        contentValue.put("expiry_date", access.getExpiryDate());
        contentValue.put("updated_at", access.getUpdatedAt());

        // A second insert for a lecture_id already present fails and returns -1 rather than
        // replacing the row, so refreshing a row takes a delete before the insert.
        status = (int) database.insert("permission", null, contentValue);
        DatabaseManager.getInstance().closeDatabase();

        return status;
    }

    /**
     * Removes every access row. Exceptions are swallowed, as in SubjectDao.deleteAll.
     */
    public void deleteAll() {
        try{
            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
            database.delete("permission", null, null);
            DatabaseManager.getInstance().closeDatabase();
        }catch (Exception e){}
    }

    /**
     * Does nothing when no row has this lecture id.
     */
    public void deleteById(String lectureId) {
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        // String.valueOf turns a null id into the text "null", so a null argument deletes only a
        // row whose lecture_id is that text.
        database.delete("permission", "lecture_id = ?", new String[]{String.valueOf(lectureId)});
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Returns the access row for this lecture, or null when none matches or the query throws.
     */
    public CourseAccess findById(String lectureId) {
        ArrayList<CourseAccess> accesses = query(" SELECT * FROM permission WHERE lecture_id = ?;",
                new String[]{String.valueOf(lectureId)});
        // lecture_id is the primary key, so at most one row can match and get(0) is that row.
        return accesses == null || accesses.isEmpty() ? null : accesses.get(0);
    }

    /**
     * Returns the first access row with this file name, or null when none matches or the query
     * throws.
     */
    public CourseAccess findByFileName(String fileName) {
        // file_name is not unique and the SELECT has no ORDER BY, so when several rows match, the
        // one returned is whichever SQLite yields first.
        ArrayList<CourseAccess> accesses = query(" SELECT * FROM permission WHERE file_name = ?;",
                new String[]{String.valueOf(fileName)});
        return accesses == null || accesses.isEmpty() ? null : accesses.get(0);
    }

    /**
     * Returns an empty list for an empty table and null if the query throws.
     */
    public ArrayList<CourseAccess> getAll() {
        return query(" SELECT * FROM permission;", null);
    }

    /**
     * Same as getAll.
     */
    public ArrayList<CourseAccess> findAll() {
        // Both names give the same unsorted list.
        return getAll();
    }

    /**
     * Runs sql with args bound and maps each row to a CourseAccess. Returns an empty list when no
     * row matches and null if the query throws; the database is closed either way.
     */
    private ArrayList<CourseAccess> query(String sql, String[] args) {
        ArrayList<CourseAccess> accesses = new ArrayList<CourseAccess>();

        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        // Only the SQL text is logged; bound args such as the lecture id are not.
        Log.d("Query ", sql);
        try {
            // Column lookups below are by name, so they must match createTableSql; a missing
            // column makes getString throw and query return null.
            Cursor result = database.rawQuery(sql, args);
            while (result.moveToNext()) {
                CourseAccess access = new CourseAccess();
                access.setLectureId(result.getString(result.getColumnIndex("lecture_id")));
                access.setContentId(result.getString(result.getColumnIndex("content_id")));
                access.setFolderId(result.getString(result.getColumnIndex("folder_id")));
                access.setFileName(result.getString(result.getColumnIndex("file_name")));
                access.setPermission(result.getString(result.getColumnIndex("permission")));
                access.setAllowedViews(result.getString(result.getColumnIndex("allowed_views")));
                access.setNoOfPlay(result.getString(result.getColumnIndex("no_of_play")));
                access.setStartDate(result.getString(result.getColumnIndex("start_date")));
                access.setEndDate(result.getString(result.getColumnIndex("end_date")));
                access.setExpiryDate(result.getString(result.getColumnIndex("expiry_date")));
                access.setUpdatedAt(result.getString(result.getColumnIndex("updated_at")));
                accesses.add(access);
            }
            result.close();
            return accesses;
        } catch (Exception e) {
            return null;
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }
}

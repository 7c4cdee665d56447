/*
 * Maps category rows to CategoryItem objects and back. Writes build ContentValues, and reads go
 * through one private helper that turns every cursor row into an item, with null meaning an error
 * and an empty list meaning no rows. Each public method brackets its work with an open and a close
 * on the shared DatabaseManager, so nothing keeps the database open between calls.
 */
package com.lorlatia.globalexcell.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lorlatia.globalexcell.db.DatabaseManager;
import com.lorlatia.globalexcell.model.CategoryItem;

import java.util.ArrayList;

/**
 * Reads and writes rows of the category table as CategoryItem objects. Each method opens the
 * shared database and closes it again before returning.
 */
public class CategoryStore {

    /**
     * id is TEXT PRIMARY KEY; course_id is the id of the subject the category belongs to.
     */
    public static String createTableSql() {
        // There is no index on course_id, so findByCourseId scans the whole table.
        String sql = "CREATE TABLE category(" +
                "id TEXT  PRIMARY KEY, " +
                "title TEXT," +
                "course_id TEXT )";
        return sql;
    }

    /**
     * Returns -1 if the insert fails, including when the id already exists. Otherwise returns the
     * new row ID cast to int.
     */
    public int insert(CategoryItem category) {
        int status;
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        ContentValues contentValue = new ContentValues();
        contentValue.put("id", category.getId());
        contentValue.put("title", category.getTitle());
        contentValue.put("course_id", category.getCourseId());

        // SQLiteDatabase.insert returns the long rowid, or -1 on failure; the cast to int keeps
        // the low 32 bits.
        status = (int) database.insert("category", null, contentValue);
        DatabaseManager.getInstance().closeDatabase();

        return status;
    }

    /**
     * Removes every category row. Exceptions are swallowed, as in SubjectDao.deleteAll.
     */
    public void deleteAll() {
        try{
            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
            // A null where clause deletes every row; the table and its schema remain.
            database.delete("category", null, null);
            DatabaseManager.getInstance().closeDatabase();
        }catch (Exception e){}
    }

    /**
     * Returns an empty list for an empty table and null if the query throws.
     */
    public ArrayList<CategoryItem> findAll() {
        return query(" SELECT * FROM category;", null);
    }

    /**
     * Returns an empty list when no category has this course id, and null if the query throws.
     */
    public ArrayList<CategoryItem> findByCourseId(String courseId) {
        return query(" SELECT * FROM category WHERE course_id = ?;",
                new String[]{String.valueOf(courseId)});
    }

    /**
     * Runs sql with args bound and maps each row to a CategoryItem. Returns an empty list when no
     * row matches and null if the query throws; the database is closed either way.
     */
    private ArrayList<CategoryItem> query(String sql, String[] args) {
        ArrayList<CategoryItem> categories = new ArrayList<CategoryItem>();

        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        // Logs the SQL text only; the bound arguments are not logged.
        Log.d("Query ", sql);
        try {
            // Arguments are bound, not spliced into the SQL, so quotes in an id need no escaping.
            Cursor result = database.rawQuery(sql, args);
            while (result.moveToNext()) {
                CategoryItem category = new CategoryItem();
                // Columns are looked up by name, so the mapping holds whatever column order SELECT
                // * returns.
                category.setId(result.getString(result.getColumnIndex("id")));
                category.setTitle(result.getString(result.getColumnIndex("title")));
                category.setCourseId(result.getString(result.getColumnIndex("course_id")));
                categories.add(category);
            }
            result.close();
            return categories;
        } catch (Exception e) {
            // Callers must tell null (an error) apart from an empty list (no rows).
            return null;
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }
}

/*
 * Stores the video list in the content table. Each row ties a display title and a file name to
 * category, folder and lecture ids. AVideoActivity plays file_name from external storage and
 * records lecture_id, ActivitySearch scans all rows by title, and category screens list rows by
 * category_id. All reads go through one private helper that maps cursor rows to ContentItem
 * objects, and every method opens and closes the shared DatabaseManager around its work.
 */
package com.lorlatia.globalexcell.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lorlatia.globalexcell.db.DatabaseManager;
import com.lorlatia.globalexcell.model.ContentItem;

import java.util.ArrayList;

/**
 * Reads and writes the videos in the content table as ContentItem objects. Each method opens the
 * shared database and closes it again before returning.
 */
public class ContentStore {

    /**
     * id is TEXT PRIMARY KEY; category_id is the id of the category the video is listed under.
     */
    public static String createTableSql() {
        // There is no index on category_id, so the per-category list scans the table; titles are
        // matched in Java by ActivitySearch, not in SQL.
        String sql = "CREATE TABLE content(" +
                "id TEXT  PRIMARY KEY, " +
                "title TEXT," +
                "file_name TEXT," +
                "folder_id TEXT," +
                "lecture_id TEXT," +
                "category_id TEXT )";
        return sql;
    }

    /**
     * Returns -1 if the insert fails, including when the id already exists. Otherwise returns the
     * new row ID cast to int.
     */
    public int insert(ContentItem content) {
        int status;
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        ContentValues contentValue = new ContentValues();
        contentValue.put("id", content.getId());
        contentValue.put("title", content.getTitle());
        // file_name is a path relative to the external storage root, as AVideoActivity resolves
        // it.
        contentValue.put("file_name", content.getFileName());
        contentValue.put("folder_id", content.getFolderId());
        contentValue.put("lecture_id", content.getLectureId());
        contentValue.put("category_id", content.getCategoryId());

        // The long rowid from SQLiteDatabase.insert, cast to int, or -1 on failure.
        status = (int) database.insert("content", null, contentValue);
        DatabaseManager.getInstance().closeDatabase();

        return status;
    }

    /**
     * Removes every video row. Exceptions are swallowed, as in SubjectDao.deleteAll.
     */
    public void deleteAll() {
        try{
            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
            // A null where clause removes every video row; the table itself remains.
            database.delete("content", null, null);
            DatabaseManager.getInstance().closeDatabase();
        }catch (Exception e){}
    }

    /**
     * Returns an empty list for an empty table and null if the query throws.
     */
    public ArrayList<ContentItem> findAll() {
        // ActivitySearch loads this whole list and filters it by title in memory.
        return query(" SELECT * FROM content;", null);
    }

    /**
     * Returns the video with this id, or null when no row matches or the query throws.
     */
    public ContentItem findById(String id) {
        ArrayList<ContentItem> contents = query(" SELECT * FROM content WHERE id = ?;",
                new String[]{String.valueOf(id)});
        // id is the primary key, so at most one row matches; null stands for both not found and a
        // query error.
        return contents == null || contents.isEmpty() ? null : contents.get(0);
    }

    /**
     * Despite the name, this matches category_id, not a user: it lists the videos whose
     * category_id equals id (callers pass the tapped category's id). Returns an empty list when
     * none match and null if the query throws.
     */
    public ArrayList<ContentItem> findByUserId(String id) {
        return query(" SELECT * FROM content WHERE category_id = ?;",
                new String[]{String.valueOf(id)});
    }

    /**
     * Runs sql with args bound and maps each row to a ContentItem. Returns an empty list when no
     * row matches and null if the query throws; the database is closed either way.
     */
    private ArrayList<ContentItem> query(String sql, String[] args) {
        ArrayList<ContentItem> contents = new ArrayList<ContentItem>();

        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        // Logs the SQL text only; bound arguments are not logged.
        Log.d("Query ", sql);
        try {
            // Arguments are bound, not spliced into the SQL, so quotes in an id need no escaping.
            Cursor result = database.rawQuery(sql, args);
            while (result.moveToNext()) {
                ContentItem content = new ContentItem();
                // Columns are read by name, so the mapping holds whatever column order SELECT *
                // returns.
                content.setId(result.getString(result.getColumnIndex("id")));
                content.setTitle(result.getString(result.getColumnIndex("title")));
                content.setFileName(result.getString(result.getColumnIndex("file_name")));
                content.setFolderId(result.getString(result.getColumnIndex("folder_id")));
                content.setLectureId(result.getString(result.getColumnIndex("lecture_id")));
                content.setCategoryId(result.getString(result.getColumnIndex("category_id")));
                contents.add(content);
            }
            result.close();
            return contents;
        } catch (Exception e) {
            // null signals a query error, while an empty list means no row matched; callers must
            // tell the two apart.
            return null;
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }
}

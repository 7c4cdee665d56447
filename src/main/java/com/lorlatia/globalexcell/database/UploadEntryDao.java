/*
 * Keeps LectureRecord entries in a local SQLite table called uploadentry, with insert, delete by
 * id and read-all operations. Each call opens the database through DatabaseManager, runs one
 * statement and closes it. SQLite assigns the id of each inserted row, and findAll reads that id
 * back as text into each record.
 */
package com.lorlatia.globalexcell.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lorlatia.globalexcell.db.DatabaseManager;
import com.lorlatia.globalexcell.model.LectureRecord;

import java.util.ArrayList;

public class UploadEntryDao {
    private LectureRecord uploadEntry = new LectureRecord();

    public static String createTableSql(){
        String query = "CREATE TABLE uploadentry(" +
                "id INTEGER  PRIMARY KEY AUTOINCREMENT, " +
                "admin_id TEXT," +
                "lid TEXT," +
                "lecture TEXT," +
                "user_id TEXT," +
                "duration_id TEXT," +
                "reg_id TEXT," +
                "date_ime TEXT," +
                "last_update TEXT )";
        return query;
    }

    public int insert(LectureRecord obj){
        int status;
        String table = "uploadentry";
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        ContentValues values = new ContentValues();

        // No id is put, so SQLite assigns one. The date-time value goes into date_ime, the column
        // name that the schema and findAll also use, so all three must change together.
        values.put("lid", obj.getLid());
        values.put("lecture", obj.getLecture());
        values.put("reg_id", obj.getRegId());
        values.put("date_ime", obj.getDateTime());
        values.put("duration_id", obj.getDurationId());
        values.put("user_id", obj.getUserId());
        values.put("admin_id", obj.getAdminId());
        values.put("last_update", obj.getLastUpdate());
        // The result is the new row id, or -1 if SQLite could not add the row.
        status = (int) database.insert(table, null , values);
        DatabaseManager.getInstance().closeDatabase();
        return status;
    }

    public void deleteById(String id){
        String table = "uploadentry";
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        // The text id is compared with an INTEGER column, and SQLite applies the column's integer
        // affinity to it, so "7" removes row 7. An id that matches no row deletes nothing.
        database.delete(table, "id = ?", new String[]{String.valueOf(id)});
        DatabaseManager.getInstance().closeDatabase();
    }

    public ArrayList<LectureRecord> findAll(){
        ArrayList<LectureRecord> tempEntries = new ArrayList<LectureRecord>();
        LectureRecord entry;
        String query;

        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        query = " SELECT * FROM " + "uploadentry" + ";";
        Log.d("Query ", query);
        try{
            Cursor result = database.rawQuery(query, null);

            if (result.moveToFirst()) {
                do {
                    entry = new LectureRecord();
                    // getString on the integer id returns its text form, so 7 becomes "7", the
                    // String form that deleteById takes.
                    entry.setId(result.getString(result.getColumnIndex("id")));
                    entry.setLid(result.getString(result.getColumnIndex("lid")));
                    entry.setLecture(result.getString(result.getColumnIndex("lecture")));
                    entry.setUserId(result.getString(result.getColumnIndex("user_id")));
                    entry.setRegId(result.getString(result.getColumnIndex("reg_id")));
                    entry.setDateTime(result.getString(result.getColumnIndex("date_ime")));
                    entry.setAdminId(result.getString(result.getColumnIndex("admin_id")));
                    entry.setDurationId(result.getString(result.getColumnIndex("duration_id")));
                    entry.setLastUpdate(result.getString(result.getColumnIndex("last_update")));
                    tempEntries.add(entry);
                } while (result.moveToNext());
            }
            result.close();
            DatabaseManager.getInstance().closeDatabase();
            return tempEntries;
        }catch(Exception e){
            return null;
        }

    }

}

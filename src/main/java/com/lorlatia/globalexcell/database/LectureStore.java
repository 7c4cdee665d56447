/*
 * Maps Exam objects to rows of the lecture table and back. insert writes one row, deleteAll clears
 * the table, and findAll runs a fixed SELECT through the private query helper, which builds a new
 * Exam from each cursor row. Every method pairs openDatabase with closeDatabase on
 * DatabaseManager's single instance. Column names written here must match those in createTableSql,
 * because query looks them up by name.
 */
package com.lorlatia.globalexcell.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lorlatia.globalexcell.db.DatabaseManager;
import com.lorlatia.globalexcell.model.Exam;

import java.util.ArrayList;

/**
 * Reads and writes the exams of the course list in the lecture table as Exam objects. Each
 * method opens the shared database and closes it again before returning.
 */
public class LectureStore {

    /**
     * id is TEXT PRIMARY KEY, so ids come from the server and no two exams can share one.
     */
    public static String createTableSql() {
        String sql = "CREATE TABLE lecture(" +
                "id TEXT  PRIMARY KEY, " +
                "title TEXT," +
                "admin_id TEXT )";
        return sql;
    }

    /**
     * Returns -1 if the insert fails, including when the id already exists. Otherwise returns the
     * new row ID cast to int.
     */
    public int insert(Exam exam) {
        int status;
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        ContentValues contentValue = new ContentValues();
        contentValue.put("id", exam.getId());
        contentValue.put("title", exam.getTitle());
        contentValue.put("admin_id", exam.getAdminId());

        // SQLiteDatabase.insert returns a long row ID, or -1 on a constraint or other SQL error;
        // the cast keeps -1 as -1, but a row ID above Integer.MAX_VALUE would wrap.
        status = (int) database.insert("lecture", null, contentValue);
        DatabaseManager.getInstance().closeDatabase();

        return status;
    }

    /**
     * Removes every exam row. Exceptions are swallowed, as in SubjectDao.deleteAll.
     */
    public void deleteAll() {
        try{
            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
            // A null where clause matches every row.
            database.delete("lecture", null, null);
            DatabaseManager.getInstance().closeDatabase();
        }catch (Exception e){}
    }

    /**
     * Returns an empty list for an empty table and null if the query throws.
     */
    public ArrayList<Exam> findAll() {
        return query(" SELECT * FROM lecture;", null);
    }

    /**
     * Runs sql with args bound and maps each row to an Exam. Returns an empty list when no row
     * matches and null if the query throws; the database is closed either way.
     */
    private ArrayList<Exam> query(String sql, String[] args) {
        ArrayList<Exam> exams = new ArrayList<Exam>();

        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        // Only the SQL text is logged, not the bound args.
        Log.d("Query ", sql);
        try {
            // getColumnIndex answers -1 for a column the result lacks, and getString then throws,
            // so a renamed column makes query return null rather than partial Exams.
            Cursor result = database.rawQuery(sql, args);
            while (result.moveToNext()) {
                Exam exam = new Exam();
                exam.setId(result.getString(result.getColumnIndex("id")));
                exam.setTitle(result.getString(result.getColumnIndex("title")));
                exam.setAdminId(result.getString(result.getColumnIndex("admin_id")));
                exams.add(exam);
            }
            result.close();
            return exams;
        } catch (Exception e) {
            return null;
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }
}

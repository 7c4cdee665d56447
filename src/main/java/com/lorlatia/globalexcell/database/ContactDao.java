/*
 * Keeps user profiles in a local users table and answers lookups by id, or by id and password.
 * Every row maps to a UserRecord through one private helper that reads columns by name. The public
 * lookups narrow its list to the first match or to a yes/no answer. Each method brackets its work
 * with an open and a close on the shared DatabaseManager.
 */
package com.lorlatia.globalexcell.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lorlatia.globalexcell.db.DatabaseManager;
import com.lorlatia.globalexcell.model.UserRecord;

import java.util.ArrayList;

/**
 * Reads and writes the signed-in user in the users table as UserRecord objects. Each method opens
 * the shared database and closes it again before returning.
 */
public class ContactDao {

    /**
     * user_id is TEXT PRIMARY KEY, so a second insert of the same user fails until clearAll runs.
     */
    public static String createTableSql() {
        // All columns are TEXT; making user_id the primary key gives id lookups an index.
        String sql = "CREATE TABLE users(" +
                "user_id TEXT  PRIMARY KEY, " +
                "password TEXT," +
                "admin_id TEXT," +
                "user_name TEXT," +
                "first_name TEXT," +
                "last_name TEXT," +
                "email TEXT," +
                "mobile TEXT )";
        return sql;
    }

    /**
     * Returns -1 if the insert fails, including when the user id already exists. Otherwise returns
     * the new row ID cast to int.
     */
    public int insert(UserRecord user) {
        int status;
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        ContentValues contentValue = new ContentValues();
        contentValue.put("user_id", user.getUserId());
        contentValue.put("password", user.getPassword());
        contentValue.put("admin_id", user.getAdminId());
        contentValue.put("user_name", user.getUserName());
        contentValue.put("first_name", user.getFirstName());
        contentValue.put("last_name", user.getLastName());
        contentValue.put("email", user.getEmail());
        contentValue.put("mobile", user.getMobile());

        // The long rowid from SQLiteDatabase.insert, cast to int, or -1 on failure.
        status = (int) database.insert("users", null, contentValue);
        DatabaseManager.getInstance().closeDatabase();

        return status;
    }

    /**
     * Removes every user row. Exceptions are swallowed, as in SubjectDao.deleteAll.
     */
    public void clearAll() {
        try{
            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
            // A null where clause removes every user row; the table itself remains.
            database.delete("users", null, null);
            DatabaseManager.getInstance().closeDatabase();
        }catch (Exception e){}
    }

    /**
     * Returns the user with this id, or null when no row matches or the query throws.
     */
    public UserRecord findUser(String userId) {
        ArrayList<UserRecord> users = query(" SELECT * FROM users WHERE user_id = ?;",
                new String[]{String.valueOf(userId)});
        // The primary key allows at most one row, so get(0) is the only match; null covers both no
        // row and a query error, which callers can't tell apart.
        return users == null || users.isEmpty() ? null : users.get(0);
    }

    /**
     * Same lookup as findUser.
     */
    public UserRecord findByUserId(String userId) {
        return findUser(userId);
    }

    /**
     * True only when one row has both this user id and this password. False on error.
     */
    public boolean checkCredentials(String userId, String password) {
        ArrayList<UserRecord> users = query(
                " SELECT * FROM users WHERE user_id = ? AND password = ?;",
                new String[]{String.valueOf(userId), String.valueOf(password)});
        return users != null && !users.isEmpty();
    }

    /**
     * Runs sql with args bound and maps each row to a UserRecord. Returns an empty list when no
     * row matches and null if the query throws; the database is closed either way.
     */
    private ArrayList<UserRecord> query(String sql, String[] args) {
        ArrayList<UserRecord> users = new ArrayList<UserRecord>();

        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        // Logs the SQL text only; bound arguments, including the password, are not logged.
        Log.d("Query ", sql);
        try {
            Cursor result = database.rawQuery(sql, args);
            while (result.moveToNext()) {
                UserRecord user = new UserRecord();
                // Columns are read by name, so the mapping holds whatever column order SELECT *
                // returns.
                user.setUserId(result.getString(result.getColumnIndex("user_id")));
                user.setPassword(result.getString(result.getColumnIndex("password")));
                user.setAdminId(result.getString(result.getColumnIndex("admin_id")));
                user.setUserName(result.getString(result.getColumnIndex("user_name")));
                user.setFirstName(result.getString(result.getColumnIndex("first_name")));
                user.setLastName(result.getString(result.getColumnIndex("last_name")));
                user.setEmail(result.getString(result.getColumnIndex("email")));
                user.setMobile(result.getString(result.getColumnIndex("mobile")));
                users.add(user);
            }
            result.close();
            return users;
        } catch (Exception e) {
            // null signals a query error; an empty list means no matching row.
            return null;
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }
}

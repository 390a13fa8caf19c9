/*
 * Stores string values by key in the SQLite database torderix_store.db, one table per name, each
 * with the columns k (primary key) and v. Every call goes through open, which builds the shared
 * helper once and makes the table if it is missing. It then runs a single replace, query or
 * delete.
 */
package com.torderix.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Key-value tables in a small SQLite database, one table per name; DataHelper keeps the ride code
 * values here.
 */
class DbStore {

    /**
     * One helper for the process, built under the class lock in open, holding the application
     * context.
     */
    private static SQLiteOpenHelper helper;

    private static synchronized SQLiteDatabase open(Context context, String table) {
        if (helper == null) {
            helper = new SQLiteOpenHelper(context.getApplicationContext(), "torderix_store.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        // Tables are made here on each call rather than in onCreate, because table names come from
        // callers at run time.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + quote(table) + " (k TEXT PRIMARY KEY, v TEXT)");
        return db;
    }

    private static String quote(String table) {
        // Wraps the name in double quotes and doubles any inner quote, e.g. ride"code becomes
        // "ride""code".
        return "\"" + table.replace("\"", "\"\"") + "\"";
    }

    static void put(Context context, String table, String key, Object value) {
        ContentValues values = new ContentValues();
        values.put("k", key);
        // Values are stored as their toString text, so they read back only as strings.
        values.put("v", value == null ? null : value.toString());
        // CONFLICT_REPLACE overwrites the row that already has this key.
        open(context, table).insertWithOnConflict(quote(table), null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    static String get(Context context, String table, String key) {
        try (Cursor cursor = open(context, table).query(quote(table), new String[]{"v"}, "k = ?",
                new String[]{key}, null, null, null)) {
            // Null both when the key is absent and when its value was stored as null.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    static void remove(Context context, String table, String key) {
        open(context, table).delete(quote(table), "k = ?", new String[]{key});
    }

    static void clearTable(Context context, String table) {
        open(context, table).delete(quote(table), null, null);
    }
}

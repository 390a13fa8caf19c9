/*
 * Wraps one Android SQLiteDatabase and forwards each call to it. On the read paths, selection
 * arguments first go through CcbSQLiteTool.convertEsafeEncryptStrings, and the platform cursor
 * that comes back is wrapped in a CcbCursor. On the write paths, ContentValues go through
 * convertEsafeEncryptContentValues and where-arguments through the string converter. Plain
 * execSQL, compileStatement and the settings and transaction methods pass through with no
 * conversion. The static openers create a platform database and wrap it in a new instance.
 */
package com.symetor.common.sqlite;

import android.content.ContentValues;
import android.database.DatabaseErrorHandler;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * sqlite工具类
 *
 */
public final class CcbSQLiteDatabase {

    /**
     * The one database that every instance method forwards to. It can be replaced after
     * construction, so calls reach whichever database was set last.
     */
    private SQLiteDatabase mDatabase;

    /**
     * Package-private, so code outside this package gets instances from the static open,
     * openOrCreate and create methods.
     */
    CcbSQLiteDatabase(SQLiteDatabase database) {
        updateSQLiteDatabase(database);
    }

    /**
     * Calls made on the returned database skip the argument and ContentValues conversion that this
     * class applies.
     */
    SQLiteDatabase getRealDatabase() {
        return mDatabase;
    }

    /**
     * Replacing the database here redirects every later call made through this same wrapper
     * object, wherever it is held.
     */
    void updateSQLiteDatabase(SQLiteDatabase database) {
        this.mDatabase = database;
    }

    /**
     * Only selectionArgs are converted. The table, columns, selection text, groupBy, having,
     * orderBy and limit reach SQLite as given, so values written straight into the selection
     * string are not converted.
     */
    public CcbCursor query(boolean distinct, String table, String[] columns,
                           String selection, String[] selectionArgs, String groupBy, String having,
                           String orderBy, String limit) {
        return new CcbCursor(mDatabase.query(distinct, table, columns, selection, CcbSQLiteTool.convertEsafeEncryptStrings(selectionArgs)
                , groupBy, having, orderBy, limit));
    }

    /**
     * Same as the overload above, plus a CancellationSignal; cancelling it makes the platform
     * query throw OperationCanceledException.
     */
    public CcbCursor query(boolean distinct, String table, String[] columns,
                           String selection, String[] selectionArgs, String groupBy, String having,
                           String orderBy, String limit, CancellationSignal cancellationSignal) {
        return new CcbCursor(mDatabase.query(distinct, table, columns, selection, CcbSQLiteTool.convertEsafeEncryptStrings(selectionArgs)
                , groupBy, having, orderBy, limit, cancellationSignal));
    }

    /**
     * The given factory builds the platform cursor, which is then wrapped in a CcbCursor as well,
     * so callers always receive a CcbCursor.
     */
    public CcbCursor queryWithFactory(SQLiteDatabase.CursorFactory cursorFactory,
                                      boolean distinct, String table, String[] columns,
                                      String selection, String[] selectionArgs, String groupBy,
                                      String having, String orderBy, String limit) {
        return new CcbCursor(mDatabase.queryWithFactory(cursorFactory, distinct, table, columns, selection, CcbSQLiteTool.convertEsafeEncryptStrings(selectionArgs)
                , groupBy, having, orderBy, limit));
    }

    public CcbCursor queryWithFactory(SQLiteDatabase.CursorFactory cursorFactory,
                                      boolean distinct, String table, String[] columns,
                                      String selection, String[] selectionArgs, String groupBy,
                                      String having, String orderBy, String limit,
                                      CancellationSignal cancellationSignal) {
        return new CcbCursor(mDatabase.queryWithFactory(cursorFactory, distinct, table, columns, selection, CcbSQLiteTool.convertEsafeEncryptStrings(selectionArgs)
                , groupBy, having, orderBy, limit, cancellationSignal));
    }

    /**
     * Overload without distinct and limit; the arguments are converted the same way.
     */
    public CcbCursor query(String table, String[] columns, String selection,
                           String[] selectionArgs, String groupBy, String having,
                           String orderBy) {
        return new CcbCursor(mDatabase.query(table, columns, selection, CcbSQLiteTool.convertEsafeEncryptStrings(selectionArgs)
                , groupBy, having, orderBy));
    }

    public CcbCursor query(String table, String[] columns, String selection,
                           String[] selectionArgs, String groupBy, String having,
                           String orderBy, String limit) {
        return new CcbCursor(mDatabase.query(table, columns, selection, CcbSQLiteTool.convertEsafeEncryptStrings(selectionArgs)
                , groupBy, having, orderBy, limit));
    }

    /**
     * Only the ? bind values in selectionArgs are converted; the sql text itself passes through
     * unchanged.
     */
    public CcbCursor rawQuery(String sql, String[] selectionArgs) {
        return new CcbCursor(mDatabase.rawQuery(sql, CcbSQLiteTool.convertEsafeEncryptStrings(selectionArgs)));
    }

    public CcbCursor rawQuery(String sql, String[] selectionArgs,
                              CancellationSignal cancellationSignal) {
        return new CcbCursor(mDatabase.rawQuery(sql, CcbSQLiteTool.convertEsafeEncryptStrings(selectionArgs)
                , cancellationSignal));
    }

    /**
     * Same conversion as rawQuery; the factory and editTable pass through unchanged.
     */
    public CcbCursor rawQueryWithFactory(
            SQLiteDatabase.CursorFactory cursorFactory, String sql, String[] selectionArgs,
            String editTable) {
        return new CcbCursor(mDatabase.rawQueryWithFactory(cursorFactory, sql, CcbSQLiteTool.convertEsafeEncryptStrings(selectionArgs)
                , editTable));
    }

    public CcbCursor rawQueryWithFactory(
            SQLiteDatabase.CursorFactory cursorFactory, String sql, String[] selectionArgs,
            String editTable, CancellationSignal cancellationSignal) {
        return new CcbCursor(mDatabase.rawQueryWithFactory(cursorFactory, sql, CcbSQLiteTool.convertEsafeEncryptStrings(selectionArgs)
                , editTable, cancellationSignal));
    }

    /**
     * The values are converted before the insert; the platform returns the new row ID, or -1 on
     * error.
     */
    public long insert(String table, String nullColumnHack, ContentValues values) {
        return mDatabase.insert(table, nullColumnHack, CcbSQLiteTool.convertEsafeEncryptContentValues(values));
    }

    /**
     * Unlike insert, a failure here is thrown as SQLException instead of returning -1.
     */
    public long insertOrThrow(String table, String nullColumnHack, ContentValues values)
            throws SQLException {
        return mDatabase.insertOrThrow(table, nullColumnHack, CcbSQLiteTool.convertEsafeEncryptContentValues(values));
    }

    /**
     * replace runs INSERT OR REPLACE, so a row clashing on a unique key is deleted and the
     * converted values are inserted in its place.
     */
    public long replace(String table, String nullColumnHack, ContentValues initialValues) {
        return mDatabase.replace(table, nullColumnHack, CcbSQLiteTool.convertEsafeEncryptContentValues(initialValues));
    }

    public long replaceOrThrow(String table, String nullColumnHack, ContentValues initialValues)
            throws SQLException {
        return mDatabase.replaceOrThrow(table, nullColumnHack, CcbSQLiteTool.convertEsafeEncryptContentValues(initialValues));
    }

    /**
     * conflictAlgorithm is one of the SQLiteDatabase CONFLICT_ constants and is passed through
     * unchanged.
     */
    public long insertWithOnConflict(String table, String nullColumnHack,
                                     ContentValues initialValues, int conflictAlgorithm) {
        return mDatabase.insertWithOnConflict(table, nullColumnHack, CcbSQLiteTool.convertEsafeEncryptContentValues(initialValues)
                , conflictAlgorithm);
    }

    /**
     * Only whereArgs are converted. A null whereClause deletes every row, and the return value is
     * the number of rows removed.
     */
    public int delete(String table, String whereClause, String[] whereArgs) {
        return mDatabase.delete(table, whereClause, CcbSQLiteTool.convertEsafeEncryptStrings(whereArgs));
    }

    /**
     * The new column values and the whereArgs are converted in separate calls before the platform
     * update, which returns the number of rows changed.
     */
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return mDatabase.update(table, CcbSQLiteTool.convertEsafeEncryptContentValues(values), whereClause
                , CcbSQLiteTool.convertEsafeEncryptStrings(whereArgs));
    }

    public int updateWithOnConflict(String table, ContentValues values,
                                    String whereClause, String[] whereArgs, int conflictAlgorithm) {
        return mDatabase.updateWithOnConflict(table, CcbSQLiteTool.convertEsafeEncryptContentValues(values), whereClause
                , CcbSQLiteTool.convertEsafeEncryptStrings(whereArgs), conflictAlgorithm);
    }

    /**
     * This overload has no bind arguments, so nothing is converted and any values must already be
     * written into the sql text.
     */
    public void execSQL(String sql) throws SQLException {
        mDatabase.execSQL(sql);
    }

    /**
     * Null or empty bindArgs are passed on unchanged. Otherwise null and byte[] elements bind as
     * given (NULL and a blob), and every other element is turned into its String.valueOf text
     * before conversion, so it binds as a string; for example, an Integer 5 binds as "5".
     */
    public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        String[] encryptStrings = null;
        Object[] args = bindArgs;
        // The empty branch leaves args as the original array, so null and zero-length input reach
        // the platform as they came.
        if (bindArgs == null || bindArgs.length == 0) {
        } else {
            int count = bindArgs.length;
            encryptStrings = new String[count];
            for (int i = 0; i < count; i++) {
                // String.valueOf turns a null element into the text null, but the second loop puts
                // the real null back into that slot.
                encryptStrings[i] = String.valueOf(bindArgs[i]);
            }
            // The loop below reads this array by index, so it relies on the call returning an
            // array at least count long, in the same order.
            encryptStrings = CcbSQLiteTool.convertEsafeEncryptStrings(encryptStrings);
            args = new Object[count];
            for (int i = 0; i < count; i++) {
                // Example: bindArgs {null, a byte array, Integer 5} becomes {null, the same byte
                // array, the converted form of "5"}.
                args[i] = bindArgs[i] == null || bindArgs[i] instanceof byte[] ? bindArgs[i] : encryptStrings[i];
            }
        }
        mDatabase.execSQL(sql, args);
    }

    /**
     * Exists only from Android N, so callers on older devices must not reach this method.
     */
    @RequiresApi (api = Build.VERSION_CODES.N)
    public void validateSql(@NonNull String sql, @Nullable CancellationSignal cancellationSignal) {
        mDatabase.validateSql(sql, cancellationSignal);
    }

    public boolean isReadOnly() {
        return mDatabase.isReadOnly();
    }

    public boolean isOpen() {
        return mDatabase.isOpen();
    }

    public boolean needUpgrade(int newVersion) {
        return mDatabase.needUpgrade(newVersion);
    }

    public final String getPath() {
        return mDatabase.getPath();
    }

    public void setLocale(Locale locale) {
        mDatabase.setLocale(locale);
    }

    public void setMaxSqlCacheSize(int cacheSize) {
        mDatabase.setMaxSqlCacheSize(cacheSize);
    }

    public void setForeignKeyConstraintsEnabled(boolean enable) {
        mDatabase.setForeignKeyConstraintsEnabled(enable);
    }

    /**
     * The platform returns false when write-ahead logging cannot be enabled, for example on an
     * in-memory database.
     */
    public boolean enableWriteAheadLogging() {
        return mDatabase.enableWriteAheadLogging();
    }

    public void disableWriteAheadLogging() {
        mDatabase.disableWriteAheadLogging();
    }

    public boolean isWriteAheadLoggingEnabled() {
        return mDatabase.isWriteAheadLoggingEnabled();
    }

    public List<android.util.Pair<String, String>> getAttachedDbs() {
        return mDatabase.getAttachedDbs();
    }

    public boolean isDatabaseIntegrityOk() {
        return mDatabase.isDatabaseIntegrityOk();
    }

    @Override
    public String toString() {
        // Delegates, so the text describes the underlying database rather than this wrapper.
        return mDatabase.toString();
    }

    /**
     * The transactions are the platform's own: each begin must be matched by endTransaction, and
     * changes commit only if setTransactionSuccessful was called first.
     */
    public void beginTransaction() {
        mDatabase.beginTransaction();
    }

    public void beginTransactionNonExclusive() {
        mDatabase.beginTransactionNonExclusive();
    }

    public void beginTransactionWithListener(SQLiteTransactionListener transactionListener) {
        mDatabase.beginTransactionWithListener(transactionListener);
    }

    public void beginTransactionWithListenerNonExclusive(
            SQLiteTransactionListener transactionListener) {
        mDatabase.beginTransactionWithListenerNonExclusive(transactionListener);
    }

    public void endTransaction() {
        mDatabase.endTransaction();
    }

    public void setTransactionSuccessful() {
        mDatabase.setTransactionSuccessful();
    }

    public boolean inTransaction() {
        return mDatabase.inTransaction();
    }

    public boolean isDbLockedByCurrentThread() {
        return mDatabase.isDbLockedByCurrentThread();
    }

    public boolean yieldIfContendedSafely() {
        return mDatabase.yieldIfContendedSafely();
    }

    public boolean yieldIfContendedSafely(long sleepAfterYieldDelay) {
        return mDatabase.yieldIfContendedSafely(sleepAfterYieldDelay);
    }

    //--------------------------------Utils工具类
    public static CcbSQLiteDatabase openDatabase(String path,
            SQLiteDatabase.CursorFactory factory, int flags) {
        // Each static opener wraps a new platform database in a new instance; if opening fails,
        // the platform throws before any wrapper exists.
        return new CcbSQLiteDatabase(SQLiteDatabase.openDatabase(path, factory, flags));
    }

    public static CcbSQLiteDatabase openDatabase(String path,
            SQLiteDatabase.CursorFactory factory, int flags, DatabaseErrorHandler errorHandler) {
        return new CcbSQLiteDatabase(SQLiteDatabase.openDatabase(path, factory, flags, errorHandler));
    }

    public static CcbSQLiteDatabase openOrCreateDatabase(File file,
            SQLiteDatabase.CursorFactory factory) {
        return new CcbSQLiteDatabase(SQLiteDatabase.openOrCreateDatabase(file, factory));
    }

    public static CcbSQLiteDatabase openOrCreateDatabase(String path,
            SQLiteDatabase.CursorFactory factory) {
        return new CcbSQLiteDatabase(SQLiteDatabase.openOrCreateDatabase(path, factory));
    }

    public static CcbSQLiteDatabase openOrCreateDatabase(String path,
            SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return new CcbSQLiteDatabase(SQLiteDatabase.openOrCreateDatabase(path, factory, errorHandler));
    }
    
    /**
     * Static and not tied to any wrapper. It deletes the database file and its journal files and
     * returns whether anything was removed.
     */
    public static boolean deleteDatabase(File file) {
        return SQLiteDatabase.deleteDatabase(file);
    }

    /**
     * This is SQLite's user_version value, which needUpgrade compares against.
     */
    public int getVersion() {
        return  mDatabase.getVersion();
    }

    public void setVersion(int version) {
        mDatabase.setVersion(version);
    }

    /**
     * The created database lives only in memory and is lost when it is closed.
     */
    public static CcbSQLiteDatabase create(SQLiteDatabase.CursorFactory factory) {
        return new CcbSQLiteDatabase(SQLiteDatabase.create(factory));
    }

    public long getMaximumSize() {
        return mDatabase.getMaximumSize();
    }

    public long setMaximumSize(long numBytes) {
        return mDatabase.setMaximumSize(numBytes);
    }

    public long getPageSize() {
        return mDatabase.getPageSize();
    }

    public void setPageSize(long numBytes) {
        mDatabase.setPageSize(numBytes);
    }

    /**
     * Returns the first table name from a list separated by commas or spaces, as the platform
     * does.
     */
    public static String findEditTable(String tables) {
        return SQLiteDatabase.findEditTable(tables);
    }

    /**
     * The returned statement is the platform type, so values bound on it are not converted.
     */
    public SQLiteStatement compileStatement(String sql) throws SQLException {
        return mDatabase.compileStatement(sql);
    }   
    
    /**
     * The wrapper keeps its reference after closing, so later calls reach a closed database unless
     * updateSQLiteDatabase sets a new one.
     */
    public void close() {
        mDatabase.close();
    }

    /**
     * Static and process-wide: it asks SQLite to free memory and returns the number of bytes
     * released.
     */
    public static int releaseMemory() {
        return SQLiteDatabase.releaseMemory();
    }
}

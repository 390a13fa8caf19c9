/*
 * Implements AppInfoDao over TABLE_APP_INFO with statement adapters built once in the constructor
 * and reused on each call. Every write method first asserts it is not inside a suspending
 * transaction, then wraps its work in a transaction. It marks the transaction successful only
 * after the adapter finishes and ends it in finally, so an exception rolls back the whole batch.
 * Columns are bound by position in the order uniqueId, token, platform, model, version,
 * deviceCoding, language, with null strings bound as SQL NULL. getAll reverses this mapping by
 * looking up columns by name.
 */
package com.zentevio.qdmetro.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zentevio.qdmetro.database.entity.AppInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppInfoDao_Impl implements AppInfoDao {
  // All adapters and statements below run against this database and its transaction state.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppInfoBean> __insertionAdapterOfAppInfoBean;

  private final EntityDeletionOrUpdateAdapter<AppInfoBean> __deletionAdapterOfAppInfoBean;

  private final EntityDeletionOrUpdateAdapter<AppInfoBean> __updateAdapterOfAppInfoBean;

  // Reused across calls: deleteAll must acquire it and release it, in that order, for every use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AppInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppInfoBean = new EntityInsertionAdapter<AppInfoBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uniqueId of 0 into NULL, so SQLite assigns a fresh row id. For
        // example, a bean with uniqueId 0 gets a new row, while one with uniqueId 5 replaces row 5
        // if it already exists.
        return "INSERT OR REPLACE INTO `TABLE_APP_INFO` (`uniqueId`,`token`,`platform`,`model`,`version`,`deviceCoding`,`language`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppInfoBean value) {
        // Positions must line up with the column list in the query: 1 is uniqueId, and 2 to 7 are
        // the string fields.
        stmt.bindLong(1, value.getUniqueId());
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getPlatform() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlatform());
        }
        if (value.getModel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModel());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVersion());
        }
        if (value.getDeviceCoding() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceCoding());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLanguage());
        }
      }
    };
    this.__deletionAdapterOfAppInfoBean = new EntityDeletionOrUpdateAdapter<AppInfoBean>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so every other field of the passed bean is ignored when
        // deleting.
        return "DELETE FROM `TABLE_APP_INFO` WHERE `uniqueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppInfoBean value) {
        stmt.bindLong(1, value.getUniqueId());
      }
    };
    this.__updateAdapterOfAppInfoBean = new EntityDeletionOrUpdateAdapter<AppInfoBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint clash fail the statement instead of replacing rows.
        // Parameter 8 is the WHERE key, so a bean whose uniqueId matches no row updates nothing
        // and adds 0 to the count.
        return "UPDATE OR ABORT `TABLE_APP_INFO` SET `uniqueId` = ?,`token` = ?,`platform` = ?,`model` = ?,`version` = ?,`deviceCoding` = ?,`language` = ? WHERE `uniqueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppInfoBean value) {
        stmt.bindLong(1, value.getUniqueId());
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getPlatform() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlatform());
        }
        if (value.getModel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModel());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVersion());
        }
        if (value.getDeviceCoding() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceCoding());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLanguage());
        }
        // The key is bound twice: once for the SET list and once for the WHERE match.
        stmt.bindLong(8, value.getUniqueId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_APP_INFO";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(AppInfoBean... ts) {
    // Blocking calls are refused while a coroutine-suspending transaction is open on this
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per bean in input order; an empty array yields an empty result.
      final long[] _result = __insertionAdapterOfAppInfoBean.insertAndReturnIdsArray(ts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<AppInfoBean> ts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfAppInfoBean.insertAndReturnIdsList(ts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(AppInfoBean... ts) {
    __db.assertNotSuspendingTransaction();
    // Starts at zero, so an empty input returns 0 after an empty committed transaction.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per bean and sums the affected rows. For example,
      // three beans of which one matches no row give 2.
      _total +=__deletionAdapterOfAppInfoBean.handleMultiple(ts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(List<AppInfoBean> ts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfAppInfoBean.handleMultiple(ts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(AppInfoBean... ts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sums rows changed per bean. A bean with an unknown uniqueId contributes 0 rather than
      // failing.
      _total +=__updateAdapterOfAppInfoBean.handleMultiple(ts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<AppInfoBean> ts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfAppInfoBean.handleMultiple(ts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row and leaves the table schema in place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the shared statement is not handed out again
      // while still in use.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<AppInfoBean> getAll() {
    final String _sql = "SELECT * FROM TABLE_APP_INFO";
    // A pooled query object with zero bind arguments. It must be released in finally, after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means there is no cancellation
    // signal. The rows are read live, so the cursor stays open until finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up columns by name, so the column order in the table does not matter, but a missing
      // column throws.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDeviceCoding = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCoding");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // Pre-sizes the list to the row count. An empty table returns an empty list, never null.
      final List<AppInfoBean> _result = new ArrayList<AppInfoBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppInfoBean _item;
        _item = new AppInfoBean();
        final long _tmpUniqueId;
        // uniqueId is read without a null check because it is the integer primary key.
        _tmpUniqueId = _cursor.getLong(_cursorIndexOfUniqueId);
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpToken;
        // A NULL column maps to a null field rather than an empty string.
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        final String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        _item.setPlatform(_tmpPlatform);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _item.setModel(_tmpModel);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _item.setVersion(_tmpVersion);
        final String _tmpDeviceCoding;
        if (_cursor.isNull(_cursorIndexOfDeviceCoding)) {
          _tmpDeviceCoding = null;
        } else {
          _tmpDeviceCoding = _cursor.getString(_cursorIndexOfDeviceCoding);
        }
        _item.setDeviceCoding(_tmpDeviceCoding);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no field of AppInfoBean needs a type converter to be read or
  // written.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements the identify-code DAO on Room. Each write checks the calling context, opens a
 * transaction, runs a prepared statement, marks success and ends the transaction in a finally
 * block, so an exception rolls the whole batch back. The three adapters built in the constructor
 * own their SQL and the mapping from bean getters to statement positions. getByType maps rows back
 * by column name, so a new column has to be added to both adapters' SQL and bind code and to the
 * read loop.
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

import com.zentevio.qdmetro.database.entity.IdentifyCodeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for TABLE_IDENTIFY_CODE: the saved resend countdowns, one kind per type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IdentifyCodeDao_Impl implements IdentifyCodeDao {
  // Database that every method runs on; its transaction calls bracket each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IdentifyCodeBean> __insertionAdapterOfIdentifyCodeBean;

  private final EntityDeletionOrUpdateAdapter<IdentifyCodeBean> __deletionAdapterOfIdentifyCodeBean;

  private final EntityDeletionOrUpdateAdapter<IdentifyCodeBean> __updateAdapterOfIdentifyCodeBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  // Builds each adapter and the shared statement once, and they are reused on every call that
  // follows.
  public IdentifyCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIdentifyCodeBean = new EntityInsertionAdapter<IdentifyCodeBean>(__db) {
      @Override
      public String createQuery() {
        // nullif binds a uniqueId of 0 as NULL so SQLite picks the key for a new bean; a nonzero
        // uniqueId with OR REPLACE replaces the row that already holds that key.
        return "INSERT OR REPLACE INTO `TABLE_IDENTIFY_CODE` (`uniqueId`,`time`,`count`,`desc`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IdentifyCodeBean value) {
        // Positions 1 to 5 follow the column list. time and count are primitives and are always
        // bound, while desc and type bind NULL when their getter returns null.
        stmt.bindLong(1, value.getUniqueId());
        stmt.bindLong(2, value.getTime());
        stmt.bindLong(3, value.getCount());
        if (value.getDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesc());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
      }
    };
    this.__deletionAdapterOfIdentifyCodeBean = new EntityDeletionOrUpdateAdapter<IdentifyCodeBean>(__db) {
      @Override
      public String createQuery() {
        // Only uniqueId is matched, so a bean whose other fields differ from the stored row still
        // removes it; a uniqueId with no row removes nothing and adds 0 to the count.
        return "DELETE FROM `TABLE_IDENTIFY_CODE` WHERE `uniqueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IdentifyCodeBean value) {
        stmt.bindLong(1, value.getUniqueId());
      }
    };
    this.__updateAdapterOfIdentifyCodeBean = new EntityDeletionOrUpdateAdapter<IdentifyCodeBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw out of handleMultiple. That skips
        // setTransactionSuccessful, so the entire batch is rolled back.
        return "UPDATE OR ABORT `TABLE_IDENTIFY_CODE` SET `uniqueId` = ?,`time` = ?,`count` = ?,`desc` = ?,`type` = ? WHERE `uniqueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IdentifyCodeBean value) {
        stmt.bindLong(1, value.getUniqueId());
        stmt.bindLong(2, value.getTime());
        stmt.bindLong(3, value.getCount());
        if (value.getDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesc());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        // The sixth parameter is the WHERE key and repeats uniqueId, so an update rewrites the row
        // in place and never moves it to another key.
        stmt.bindLong(6, value.getUniqueId());
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // When type is bound as NULL this deletes nothing, because NULL = NULL is not true in SQL.
        final String _query = "DELETE FROM TABLE_IDENTIFY_CODE WHERE type = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final IdentifyCodeBean... ts) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per bean in argument order. Because conflicts replace instead of being
      // ignored, each bean gets an id.
      final long[] _result = __insertionAdapterOfIdentifyCodeBean.insertAndReturnIdsArray(ts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and exception; if setTransactionSuccessful was not reached, the
      // transaction is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<IdentifyCodeBean> ts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfIdentifyCodeBean.insertAndReturnIdsList(ts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final IdentifyCodeBean... ts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows affected over all beans; for example, deleting three beans of
      // which one has no row returns 2.
      _total +=__deletionAdapterOfIdentifyCodeBean.handleMultiple(ts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<IdentifyCodeBean> ts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfIdentifyCodeBean.handleMultiple(ts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final IdentifyCodeBean... ts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // A return of 0 means no uniqueId matched, not that an error occurred.
      _total +=__updateAdapterOfIdentifyCodeBean.handleMultiple(ts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<IdentifyCodeBean> ts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfIdentifyCodeBean.handleMultiple(ts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByType(final String type) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the release in the finally block hands it back so the
    // next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    // A null type binds NULL and deletes no row, for the same reason as in the query above.
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public List<IdentifyCodeBean> getByType(final String type) {
    final String _sql = "SELECT * FROM TABLE_IDENTIFY_CODE WHERE type = ?";
    // Pooled query object sized for one argument; release in the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, and null means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name and throw if one is absent, so a mismatched schema fails
      // here instead of reading the wrong column.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The initial capacity is the row count; for example, 3 matching rows allocate exactly 3
      // slots, and 0 rows yield an empty list.
      final List<IdentifyCodeBean> _result = new ArrayList<IdentifyCodeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IdentifyCodeBean _item;
        _item = new IdentifyCodeBean();
        final long _tmpUniqueId;
        _tmpUniqueId = _cursor.getLong(_cursorIndexOfUniqueId);
        _item.setUniqueId(_tmpUniqueId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final String _tmpDesc;
        // Nullable text columns are tested first so that a stored NULL becomes a null field.
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and then releases the pooled query, whether or not mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps directly to a primitive or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements the message-read DAO on Room. Writes follow the same transaction pattern as the other
 * DAOs: run an adapter statement and commit only if nothing throws. needNotice is stored as an
 * integer, written as 1 or 0 and read back as true for any nonzero value. The three typeId lookups
 * each take the first row SQLite returns, with no ORDER BY, so when several rows share a typeId,
 * which one is read is not fixed. Each lookup binds typeId the same way and releases its pooled
 * query in a finally block.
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

import com.zentevio.qdmetro.database.entity.MessageReadBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for TABLE_MESSAGE_READ: the last mailId seen for each message type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageReadDao_Impl implements MessageReadDao {
  // Database shared by every method here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageReadBean> __insertionAdapterOfMessageReadBean;

  private final EntityDeletionOrUpdateAdapter<MessageReadBean> __deletionAdapterOfMessageReadBean;

  private final EntityDeletionOrUpdateAdapter<MessageReadBean> __updateAdapterOfMessageReadBean;

  public MessageReadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageReadBean = new EntityInsertionAdapter<MessageReadBean>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL so SQLite assigns a key to a new bean; a nonzero id with
        // OR REPLACE overwrites the row holding that id.
        return "INSERT OR REPLACE INTO `TABLE_MESSAGE_READ` (`id`,`mailId`,`typeId`,`needNotice`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageReadBean value) {
        // Positions follow the column list; mailId and typeId bind NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getMailId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMailId());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTypeId());
        }
        final int _tmpNeedNotice;
        // The boolean becomes an integer: true binds 1 and false binds 0, which matches the
        // nonzero test used on read.
        _tmpNeedNotice = value.getNeedNotice() ? 1 : 0;
        stmt.bindLong(4, _tmpNeedNotice);
      }
    };
    this.__deletionAdapterOfMessageReadBean = new EntityDeletionOrUpdateAdapter<MessageReadBean>(__db) {
      @Override
      public String createQuery() {
        // Only id is matched, so the stored mailId and typeId do not have to agree with the bean.
        return "DELETE FROM `TABLE_MESSAGE_READ` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageReadBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMessageReadBean = new EntityDeletionOrUpdateAdapter<MessageReadBean>(__db) {
      @Override
      public String createQuery() {
        // A constraint failure throws, which skips the success mark and rolls back the whole
        // batch.
        return "UPDATE OR ABORT `TABLE_MESSAGE_READ` SET `id` = ?,`mailId` = ?,`typeId` = ?,`needNotice` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageReadBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getMailId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMailId());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTypeId());
        }
        final int _tmpNeedNotice;
        _tmpNeedNotice = value.getNeedNotice() ? 1 : 0;
        stmt.bindLong(4, _tmpNeedNotice);
        // The fifth parameter is the WHERE key and repeats id, so the row keeps its key.
        stmt.bindLong(5, value.getId());
      }
    };

  }

  @Override
  public long[] insert(final MessageReadBean... ts) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per bean, in argument order.
      final long[] _result = __insertionAdapterOfMessageReadBean.insertAndReturnIdsArray(ts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Without setTransactionSuccessful having run, ending the transaction rolls it back.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<MessageReadBean> ts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMessageReadBean.insertAndReturnIdsList(ts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MessageReadBean... ts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sums the rows removed; a bean whose id has no row adds 0.
      _total +=__deletionAdapterOfMessageReadBean.handleMultiple(ts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<MessageReadBean> ts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfMessageReadBean.handleMultiple(ts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MessageReadBean... ts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // A return of 0 means no bean's id matched a row.
      _total +=__updateAdapterOfMessageReadBean.handleMultiple(ts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<MessageReadBean> ts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfMessageReadBean.handleMultiple(ts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getMessageId(final String typeId) {
    final String _sql = "SELECT mailId FROM TABLE_MESSAGE_READ WHERE typeId = ? LIMIT 1";
    // Pooled query object for one argument, released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null typeId binds NULL, which matches no row, so the method returns null.
    if (typeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Two cases return null: the type has no row, or its row holds a NULL mailId. The return
      // value alone cannot tell them apart.
      if(_cursor.moveToFirst()) {
        // Index 0 is the only selected column.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getMessageNoticeState(final String typeId) {
    final String _sql = "SELECT needNotice FROM TABLE_MESSAGE_READ WHERE typeId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (typeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // A missing row gives false, the same value as a stored false.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any nonzero value, for example 1 or 2, reads as true.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MessageReadBean getMessageReadBean(final String typeId) {
    final String _sql = "SELECT * FROM TABLE_MESSAGE_READ WHERE typeId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (typeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name and throw if one is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMailId = CursorUtil.getColumnIndexOrThrow(_cursor, "mailId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfNeedNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "needNotice");
      final MessageReadBean _result;
      // Only the first row is mapped; with no row the method returns null instead of an empty
      // bean.
      if(_cursor.moveToFirst()) {
        _result = new MessageReadBean();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMailId;
        if (_cursor.isNull(_cursorIndexOfMailId)) {
          _tmpMailId = null;
        } else {
          _tmpMailId = _cursor.getString(_cursorIndexOfMailId);
        }
        _result.setMailId(_tmpMailId);
        final String _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        }
        _result.setTypeId(_tmpTypeId);
        final boolean _tmpNeedNotice;
        final int _tmp_needNotice;
        _tmp_needNotice = _cursor.getInt(_cursorIndexOfNeedNotice);
        // Converts the stored integer back to a boolean with the same nonzero rule as
        // getMessageNoticeState.
        _tmpNeedNotice = _tmp_needNotice != 0;
        _result.setNeedNotice(_tmpNeedNotice);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether or not mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column is a primitive, a boolean or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

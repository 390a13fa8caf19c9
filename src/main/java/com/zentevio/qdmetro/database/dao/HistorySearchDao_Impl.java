/*
 * Maps rows of TABLE_HISTORY_SEARCH to HistorySearchBean objects and back using Room's adapter and
 * statement classes. Each write goes through a prepared adapter or shared statement built once in
 * the constructor, and runs inside a transaction that is committed only if the statement finishes
 * without throwing. Reads build a pooled query, walk the cursor column by column into new beans,
 * then close the cursor and return the query to its pool. All public methods assert they are not
 * inside a suspending transaction before touching the database. Booleans are stored as 1 or 0
 * integers, and nullable strings are written and read as SQL NULL.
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

import com.zentevio.qdmetro.database.entity.HistorySearchBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method works against the single RoomDatabase passed to the constructor and shares the five
 * prepared statement holders below, so one instance can serve repeated calls without rebuilding
 * SQL.
 */
public final class HistorySearchDao_Impl implements HistorySearchDao {
  /**
   * All transactions, statement compilation and queries in this class go through this database.
   */
  private final RoomDatabase __db;

  /**
   * Writes every column of a bean with INSERT OR REPLACE, so a row that clashes on a unique or
   * primary key is replaced rather than causing a failure.
   */
  private final EntityInsertionAdapter<HistorySearchBean> __insertionAdapterOfHistorySearchBean;

  /**
   * Deletes by uniqueId only; every other field of the bean passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<HistorySearchBean> __deletionAdapterOfHistorySearchBean;

  /**
   * Rewrites all 22 columns of the row whose uniqueId matches the bean, aborting the statement on
   * a constraint conflict.
   */
  private final EntityDeletionOrUpdateAdapter<HistorySearchBean> __updateAdapterOfHistorySearchBean;

  /**
   * Holds the compiled "delete every row" statement so deleteAll can reuse it across calls through
   * acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Holds the compiled statement used by deleteEarly, reused the same way as the delete-all
   * holder.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEarly;

  /**
   * Builds the adapters and shared statements up front; the SQL is compiled lazily by Room when
   * each one is first used.
   */
  public HistorySearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistorySearchBean = new EntityInsertionAdapter<HistorySearchBean>(__db) {
      @Override
      public String createQuery() {
        // The 22 placeholders follow the column list in order, and bind below fills them by the
        // same positions, so adding or moving a column means changing both. nullif(?, 0) turns a
        // uniqueId of 0 into NULL, which lets SQLite pick the key itself when that column is an
        // integer primary key.
        return "INSERT OR REPLACE INTO `TABLE_HISTORY_SEARCH` (`uniqueId`,`disable`,`exchangeStation`,`hotStation`,`id`,`itpCode`,`lineName`,`name`,`originStop`,`pinyin`,`pinyinShort`,`stationImage`,`svgTXLocation`,`svgTYLocation`,`svgXLocation`,`svgYLocation`,`textLocation`,`xLocation`,`xls`,`yLocation`,`yls`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistorySearchBean value) {
        // Positions 1 to 22 must match the column order of the INSERT above; a mismatch would
        // silently store values in the wrong columns.
        stmt.bindLong(1, value.getUniqueId());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; getAll and
        // getLastSearchStation read any nonzero value back as true.
        _tmp = value.isDisable() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isExchangeStation() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHotStation() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        stmt.bindLong(5, value.getId());
        // A null string must go through bindNull, since binding null as a string is not accepted
        // by the statement, and it leaves the column as SQL NULL.
        if (value.getItpCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItpCode());
        }
        if (value.getLineName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLineName());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        final int _tmp_3;
        _tmp_3 = value.isOriginStop() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.getPinyin() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPinyin());
        }
        if (value.getPinyinShort() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPinyinShort());
        }
        if (value.getStationImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStationImage());
        }
        if (value.getSvgTXLocation() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSvgTXLocation());
        }
        if (value.getSvgTYLocation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSvgTYLocation());
        }
        if (value.getSvgXLocation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSvgXLocation());
        }
        if (value.getSvgYLocation() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSvgYLocation());
        }
        if (value.getTextLocation() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTextLocation());
        }
        // The coordinate values are primitives, so they are always bound as doubles and never as
        // NULL; an unset value is stored as 0.0.
        stmt.bindDouble(18, value.getXLocation());
        if (value.getXls() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getXls());
        }
        stmt.bindDouble(20, value.getYLocation());
        if (value.getYls() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getYls());
        }
        // time is bound last and is the column deleteEarly compares to find the oldest rows.
        stmt.bindLong(22, value.getTime());
      }
    };
    this.__deletionAdapterOfHistorySearchBean = new EntityDeletionOrUpdateAdapter<HistorySearchBean>(__db) {
      @Override
      public String createQuery() {
        // Matches on uniqueId alone, so a bean whose uniqueId does not exist in the table deletes
        // nothing and adds 0 to the count.
        return "DELETE FROM `TABLE_HISTORY_SEARCH` WHERE `uniqueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistorySearchBean value) {
        // Only the key is bound; changing the bean's other fields has no effect on which row is
        // removed.
        stmt.bindLong(1, value.getUniqueId());
      }
    };
    this.__updateAdapterOfHistorySearchBean = new EntityDeletionOrUpdateAdapter<HistorySearchBean>(__db) {
      @Override
      public String createQuery() {
        // The SET list has 22 placeholders and the WHERE clause one more, so a bind must fill 23
        // positions; uniqueId is both set and matched, which means this statement cannot move a
        // row to a new key.
        return "UPDATE OR ABORT `TABLE_HISTORY_SEARCH` SET `uniqueId` = ?,`disable` = ?,`exchangeStation` = ?,`hotStation` = ?,`id` = ?,`itpCode` = ?,`lineName` = ?,`name` = ?,`originStop` = ?,`pinyin` = ?,`pinyinShort` = ?,`stationImage` = ?,`svgTXLocation` = ?,`svgTYLocation` = ?,`svgXLocation` = ?,`svgYLocation` = ?,`textLocation` = ?,`xLocation` = ?,`xls` = ?,`yLocation` = ?,`yls` = ?,`time` = ? WHERE `uniqueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistorySearchBean value) {
        // The first 22 bindings mirror the insertion adapter exactly; keep both in step when the
        // entity changes.
        stmt.bindLong(1, value.getUniqueId());
        final int _tmp;
        _tmp = value.isDisable() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isExchangeStation() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHotStation() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        stmt.bindLong(5, value.getId());
        if (value.getItpCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItpCode());
        }
        if (value.getLineName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLineName());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        final int _tmp_3;
        _tmp_3 = value.isOriginStop() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.getPinyin() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPinyin());
        }
        if (value.getPinyinShort() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPinyinShort());
        }
        if (value.getStationImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStationImage());
        }
        if (value.getSvgTXLocation() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSvgTXLocation());
        }
        if (value.getSvgTYLocation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSvgTYLocation());
        }
        if (value.getSvgXLocation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSvgXLocation());
        }
        if (value.getSvgYLocation() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSvgYLocation());
        }
        if (value.getTextLocation() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTextLocation());
        }
        stmt.bindDouble(18, value.getXLocation());
        if (value.getXls() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getXls());
        }
        stmt.bindDouble(20, value.getYLocation());
        if (value.getYls() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getYls());
        }
        stmt.bindLong(22, value.getTime());
        // Position 23 fills the WHERE clause with the same uniqueId as position 1, selecting the
        // row to overwrite.
        stmt.bindLong(23, value.getUniqueId());
      }
    };
    // Clears the whole table; used only by deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_HISTORY_SEARCH";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEarly = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose time equals the smallest time present. With times 100, 100 and
        // 250 both rows at 100 go, leaving one; on an empty table MIN yields NULL, the comparison
        // never holds, and nothing is removed.
        final String _query = "DELETE FROM TABLE_HISTORY_SEARCH WHERE time = (SELECT MIN(time) FROM TABLE_HISTORY_SEARCH)";
        return _query;
      }
    };
  }

  /**
   * Returns one row id per bean in the order given; with the REPLACE conflict rule a replaced row
   * reports the id of the newly written row.
   */
  @Override
  public long[] insert(HistorySearchBean... bean) {
    // Room refuses a blocking call while a coroutine-style transaction is open on this thread, and
    // this check throws in that case instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // Wrapping every bean in one transaction means either all of them are written or, if any
    // insert throws, none are kept.
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfHistorySearchBean.insertAndReturnIdsArray(bean);
      // Reached only when the insert did not throw; without it endTransaction would roll the batch
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on both paths, committing when marked successful and rolling back
      // otherwise, so no transaction is left open after an exception.
      __db.endTransaction();
    }
  }

  /**
   * Same as the varargs insert but takes and returns lists; an empty list gives an empty result
   * and changes nothing.
   */
  @Override
  public List<Long> insert(List<HistorySearchBean> beanList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids follow the list order, so callers can pair each id with its bean by
      // index.
      List<Long> _result = __insertionAdapterOfHistorySearchBean.insertAndReturnIdsList(beanList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total rows removed, which can be less than the number of beans when some uniqueIds
   * are absent.
   */
  @Override
  public int delete(HistorySearchBean... bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the shared delete once per bean and sums the affected-row counts, all
      // inside the transaction opened above.
      _total +=__deletionAdapterOfHistorySearchBean.handleMultiple(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List version of the delete above, with the same counting and all-or-nothing behaviour.
   */
  @Override
  public int delete(List<HistorySearchBean> beanList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__deletionAdapterOfHistorySearchBean.handleMultiple(beanList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were rewritten; beans with no matching uniqueId contribute 0 rather than
   * being inserted.
   */
  @Override
  public int update(HistorySearchBean... bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Each bean is bound to 23 positions and executed in turn; if one aborts on a conflict the
      // whole batch is rolled back.
      _total +=__updateAdapterOfHistorySearchBean.handleMultiple(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List version of update, with identical counting and transaction behaviour.
   */
  @Override
  public int update(List<HistorySearchBean> beanList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfHistorySearchBean.handleMultiple(beanList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in a single statement inside its own transaction.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder before the transaction starts and must be
    // released afterwards so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the finally block, so the statement is returned even
      // when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Drops the oldest entries by time; callers that want to cap the history length can call this
   * once per extra row, though ties at the minimum time are all removed together.
   */
  @Override
  public void deleteEarly() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEarly.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is not returned, so a caller cannot tell whether anything was
      // deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEarly.release(_stmt);
    }
  }

  /**
   * Returns every row in whatever order SQLite yields them, since the query has no ORDER BY; an
   * empty table gives an empty list, never null.
   */
  @Override
  public List<HistorySearchBean> getAll() {
    final String _sql = "SELECT * FROM TABLE_HISTORY_SEARCH";
    // The second argument is the number of bind arguments, 0 here; the query object comes from a
    // shared pool and is given back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The null argument means the query runs without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and this call throws if a
      // named column is missing from the result.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "disable");
      final int _cursorIndexOfExchangeStation = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeStation");
      final int _cursorIndexOfHotStation = CursorUtil.getColumnIndexOrThrow(_cursor, "hotStation");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfItpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itpCode");
      final int _cursorIndexOfLineName = CursorUtil.getColumnIndexOrThrow(_cursor, "lineName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOriginStop = CursorUtil.getColumnIndexOrThrow(_cursor, "originStop");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfPinyinShort = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyinShort");
      final int _cursorIndexOfStationImage = CursorUtil.getColumnIndexOrThrow(_cursor, "stationImage");
      final int _cursorIndexOfSvgTXLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "svgTXLocation");
      final int _cursorIndexOfSvgTYLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "svgTYLocation");
      final int _cursorIndexOfSvgXLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "svgXLocation");
      final int _cursorIndexOfSvgYLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "svgYLocation");
      final int _cursorIndexOfTextLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "textLocation");
      final int _cursorIndexOfXLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "xLocation");
      final int _cursorIndexOfXls = CursorUtil.getColumnIndexOrThrow(_cursor, "xls");
      final int _cursorIndexOfYLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "yLocation");
      final int _cursorIndexOfYls = CursorUtil.getColumnIndexOrThrow(_cursor, "yls");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // The list is sized from the cursor's row count to avoid regrowing while rows are added.
      final List<HistorySearchBean> _result = new ArrayList<HistorySearchBean>(_cursor.getCount());
      // Each row produces a fresh bean; nothing is shared between list entries.
      while (_cursor.moveToNext()) {
        final HistorySearchBean _item;
        _item = new HistorySearchBean();
        final long _tmpUniqueId;
        _tmpUniqueId = _cursor.getLong(_cursorIndexOfUniqueId);
        _item.setUniqueId(_tmpUniqueId);
        final boolean _tmpDisable;
        final int _tmp;
        // Reads the stored integer and treats any nonzero value as true, the reverse of the 1 or 0
        // written by the adapters.
        _tmp = _cursor.getInt(_cursorIndexOfDisable);
        _tmpDisable = _tmp != 0;
        _item.setDisable(_tmpDisable);
        final boolean _tmpExchangeStation;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExchangeStation);
        _tmpExchangeStation = _tmp_1 != 0;
        _item.setExchangeStation(_tmpExchangeStation);
        final boolean _tmpHotStation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHotStation);
        _tmpHotStation = _tmp_2 != 0;
        _item.setHotStation(_tmpHotStation);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpItpCode;
        // isNull is checked first so SQL NULL becomes a Java null rather than whatever getString
        // would return for it.
        if (_cursor.isNull(_cursorIndexOfItpCode)) {
          _tmpItpCode = null;
        } else {
          _tmpItpCode = _cursor.getString(_cursorIndexOfItpCode);
        }
        _item.setItpCode(_tmpItpCode);
        final String _tmpLineName;
        if (_cursor.isNull(_cursorIndexOfLineName)) {
          _tmpLineName = null;
        } else {
          _tmpLineName = _cursor.getString(_cursorIndexOfLineName);
        }
        _item.setLineName(_tmpLineName);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final boolean _tmpOriginStop;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOriginStop);
        _tmpOriginStop = _tmp_3 != 0;
        _item.setOriginStop(_tmpOriginStop);
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        _item.setPinyin(_tmpPinyin);
        final String _tmpPinyinShort;
        if (_cursor.isNull(_cursorIndexOfPinyinShort)) {
          _tmpPinyinShort = null;
        } else {
          _tmpPinyinShort = _cursor.getString(_cursorIndexOfPinyinShort);
        }
        _item.setPinyinShort(_tmpPinyinShort);
        final String _tmpStationImage;
        if (_cursor.isNull(_cursorIndexOfStationImage)) {
          _tmpStationImage = null;
        } else {
          _tmpStationImage = _cursor.getString(_cursorIndexOfStationImage);
        }
        _item.setStationImage(_tmpStationImage);
        final String _tmpSvgTXLocation;
        if (_cursor.isNull(_cursorIndexOfSvgTXLocation)) {
          _tmpSvgTXLocation = null;
        } else {
          _tmpSvgTXLocation = _cursor.getString(_cursorIndexOfSvgTXLocation);
        }
        _item.setSvgTXLocation(_tmpSvgTXLocation);
        final String _tmpSvgTYLocation;
        if (_cursor.isNull(_cursorIndexOfSvgTYLocation)) {
          _tmpSvgTYLocation = null;
        } else {
          _tmpSvgTYLocation = _cursor.getString(_cursorIndexOfSvgTYLocation);
        }
        _item.setSvgTYLocation(_tmpSvgTYLocation);
        final String _tmpSvgXLocation;
        if (_cursor.isNull(_cursorIndexOfSvgXLocation)) {
          _tmpSvgXLocation = null;
        } else {
          _tmpSvgXLocation = _cursor.getString(_cursorIndexOfSvgXLocation);
        }
        _item.setSvgXLocation(_tmpSvgXLocation);
        final String _tmpSvgYLocation;
        if (_cursor.isNull(_cursorIndexOfSvgYLocation)) {
          _tmpSvgYLocation = null;
        } else {
          _tmpSvgYLocation = _cursor.getString(_cursorIndexOfSvgYLocation);
        }
        _item.setSvgYLocation(_tmpSvgYLocation);
        final String _tmpTextLocation;
        if (_cursor.isNull(_cursorIndexOfTextLocation)) {
          _tmpTextLocation = null;
        } else {
          _tmpTextLocation = _cursor.getString(_cursorIndexOfTextLocation);
        }
        _item.setTextLocation(_tmpTextLocation);
        final double _tmpXLocation;
        // Doubles are read without a null check, so a NULL coordinate comes back as 0.0.
        _tmpXLocation = _cursor.getDouble(_cursorIndexOfXLocation);
        _item.setXLocation(_tmpXLocation);
        final String _tmpXls;
        if (_cursor.isNull(_cursorIndexOfXls)) {
          _tmpXls = null;
        } else {
          _tmpXls = _cursor.getString(_cursorIndexOfXls);
        }
        _item.setXls(_tmpXls);
        final double _tmpYLocation;
        _tmpYLocation = _cursor.getDouble(_cursorIndexOfYLocation);
        _item.setYLocation(_tmpYLocation);
        final String _tmpYls;
        if (_cursor.isNull(_cursorIndexOfYls)) {
          _tmpYls = null;
        } else {
          _tmpYls = _cursor.getString(_cursorIndexOfYls);
        }
        _item.setYls(_tmpYls);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      // The list is returned after the loop has consumed every row; the finally block then closes
      // the cursor.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows with SQL COUNT(*), so the table is not loaded into memory.
   */
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM TABLE_HISTORY_SEARCH";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row; the 0 fallback only applies if the cursor unexpectedly has
      // none.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose id column equals the argument, or null when no row matches; with
   * several matches the query does not fix which one comes first.
   */
  @Override
  public HistorySearchBean getLastSearchStation(long id) {
    // The filter is on the id column, not on uniqueId, so it can match more than one row.
    final String _sql = "SELECT * FROM TABLE_HISTORY_SEARCH WHERE id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, so the single argument fills the one placeholder in the WHERE
    // clause.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "disable");
      final int _cursorIndexOfExchangeStation = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeStation");
      final int _cursorIndexOfHotStation = CursorUtil.getColumnIndexOrThrow(_cursor, "hotStation");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfItpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itpCode");
      final int _cursorIndexOfLineName = CursorUtil.getColumnIndexOrThrow(_cursor, "lineName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOriginStop = CursorUtil.getColumnIndexOrThrow(_cursor, "originStop");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfPinyinShort = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyinShort");
      final int _cursorIndexOfStationImage = CursorUtil.getColumnIndexOrThrow(_cursor, "stationImage");
      final int _cursorIndexOfSvgTXLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "svgTXLocation");
      final int _cursorIndexOfSvgTYLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "svgTYLocation");
      final int _cursorIndexOfSvgXLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "svgXLocation");
      final int _cursorIndexOfSvgYLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "svgYLocation");
      final int _cursorIndexOfTextLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "textLocation");
      final int _cursorIndexOfXLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "xLocation");
      final int _cursorIndexOfXls = CursorUtil.getColumnIndexOrThrow(_cursor, "xls");
      final int _cursorIndexOfYLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "yLocation");
      final int _cursorIndexOfYls = CursorUtil.getColumnIndexOrThrow(_cursor, "yls");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final HistorySearchBean _result;
      // Only the first row is read; any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new HistorySearchBean();
        final long _tmpUniqueId;
        _tmpUniqueId = _cursor.getLong(_cursorIndexOfUniqueId);
        _result.setUniqueId(_tmpUniqueId);
        final boolean _tmpDisable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisable);
        _tmpDisable = _tmp != 0;
        _result.setDisable(_tmpDisable);
        final boolean _tmpExchangeStation;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExchangeStation);
        _tmpExchangeStation = _tmp_1 != 0;
        _result.setExchangeStation(_tmpExchangeStation);
        final boolean _tmpHotStation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHotStation);
        _tmpHotStation = _tmp_2 != 0;
        _result.setHotStation(_tmpHotStation);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpItpCode;
        if (_cursor.isNull(_cursorIndexOfItpCode)) {
          _tmpItpCode = null;
        } else {
          _tmpItpCode = _cursor.getString(_cursorIndexOfItpCode);
        }
        _result.setItpCode(_tmpItpCode);
        final String _tmpLineName;
        if (_cursor.isNull(_cursorIndexOfLineName)) {
          _tmpLineName = null;
        } else {
          _tmpLineName = _cursor.getString(_cursorIndexOfLineName);
        }
        _result.setLineName(_tmpLineName);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final boolean _tmpOriginStop;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOriginStop);
        _tmpOriginStop = _tmp_3 != 0;
        _result.setOriginStop(_tmpOriginStop);
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        _result.setPinyin(_tmpPinyin);
        final String _tmpPinyinShort;
        if (_cursor.isNull(_cursorIndexOfPinyinShort)) {
          _tmpPinyinShort = null;
        } else {
          _tmpPinyinShort = _cursor.getString(_cursorIndexOfPinyinShort);
        }
        _result.setPinyinShort(_tmpPinyinShort);
        final String _tmpStationImage;
        if (_cursor.isNull(_cursorIndexOfStationImage)) {
          _tmpStationImage = null;
        } else {
          _tmpStationImage = _cursor.getString(_cursorIndexOfStationImage);
        }
        _result.setStationImage(_tmpStationImage);
        final String _tmpSvgTXLocation;
        if (_cursor.isNull(_cursorIndexOfSvgTXLocation)) {
          _tmpSvgTXLocation = null;
        } else {
          _tmpSvgTXLocation = _cursor.getString(_cursorIndexOfSvgTXLocation);
        }
        _result.setSvgTXLocation(_tmpSvgTXLocation);
        final String _tmpSvgTYLocation;
        if (_cursor.isNull(_cursorIndexOfSvgTYLocation)) {
          _tmpSvgTYLocation = null;
        } else {
          _tmpSvgTYLocation = _cursor.getString(_cursorIndexOfSvgTYLocation);
        }
        _result.setSvgTYLocation(_tmpSvgTYLocation);
        final String _tmpSvgXLocation;
        if (_cursor.isNull(_cursorIndexOfSvgXLocation)) {
          _tmpSvgXLocation = null;
        } else {
          _tmpSvgXLocation = _cursor.getString(_cursorIndexOfSvgXLocation);
        }
        _result.setSvgXLocation(_tmpSvgXLocation);
        final String _tmpSvgYLocation;
        if (_cursor.isNull(_cursorIndexOfSvgYLocation)) {
          _tmpSvgYLocation = null;
        } else {
          _tmpSvgYLocation = _cursor.getString(_cursorIndexOfSvgYLocation);
        }
        _result.setSvgYLocation(_tmpSvgYLocation);
        final String _tmpTextLocation;
        if (_cursor.isNull(_cursorIndexOfTextLocation)) {
          _tmpTextLocation = null;
        } else {
          _tmpTextLocation = _cursor.getString(_cursorIndexOfTextLocation);
        }
        _result.setTextLocation(_tmpTextLocation);
        final double _tmpXLocation;
        _tmpXLocation = _cursor.getDouble(_cursorIndexOfXLocation);
        _result.setXLocation(_tmpXLocation);
        final String _tmpXls;
        if (_cursor.isNull(_cursorIndexOfXls)) {
          _tmpXls = null;
        } else {
          _tmpXls = _cursor.getString(_cursorIndexOfXls);
        }
        _result.setXls(_tmpXls);
        final double _tmpYLocation;
        _tmpYLocation = _cursor.getDouble(_cursorIndexOfYLocation);
        _result.setYLocation(_tmpYLocation);
        final String _tmpYls;
        if (_cursor.isNull(_cursorIndexOfYls)) {
          _tmpYls = null;
        } else {
          _tmpYls = _cursor.getString(_cursorIndexOfYls);
        }
        _result.setYls(_tmpYls);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
      } else {
        // No matching row leaves the result null, so callers must check before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because this DAO reads and writes every column with built-in cursor and
   * statement types and needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements StationInfoDao on top of a Room database: it writes StationBean objects into
 * TABLE_STATION and reads rows back as new StationBean objects. The constructor builds four
 * reusable statements on the same database: insert-or-replace, delete by uniqueId, update by
 * uniqueId, and delete every row. Each write method wraps its statement in one transaction on __db
 * and marks it successful only after the statement returns, so an exception rolls back the whole
 * batch. Each read method acquires a pooled RoomSQLiteQuery, runs it, copies every column onto a
 * fresh bean, and closes the cursor and releases the query in a finally block. Booleans are stored
 * as 0/1 integers, and null strings are stored as SQL NULL.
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

import com.zentevio.qdmetro.database.entity.StationBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The maps the statements use between bean properties and table columns, by position and by name,
 * must stay in step with the TABLE_STATION schema. If the entity gains, loses or reorders a
 * column, the insert SQL, the update SQL, both bind methods and all three cursor readers have to
 * change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StationInfoDao_Impl implements StationInfoDao {
  // This is the single database that every adapter, shared statement and query runs against. Its
  // beginTransaction and endTransaction calls also decide whether a batch is committed or rolled
  // back.
  private final RoomDatabase __db;

  // Binds all 24 columns of a bean for insertion. Because the statement says INSERT OR REPLACE, a
  // bean that hits a uniqueness constraint replaces the existing row instead of failing.
  private final EntityInsertionAdapter<StationBean> __insertionAdapterOfStationBean;

  // Deletes rows by uniqueId alone, so every other property of the bean passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<StationBean> __deletionAdapterOfStationBean;

  // Rewrites all 24 columns of the row whose uniqueId equals the bean's uniqueId. A bean with no
  // matching row changes nothing and inserts nothing.
  private final EntityDeletionOrUpdateAdapter<StationBean> __updateAdapterOfStationBean;

  // Holds the unconditional delete statement, so deleteAll can reuse it through acquire and
  // release instead of building it on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Every adapter is created here and bound to the same database. Each write method depends on
  // these final fields, so the DAO can only be used once this constructor has completed.
  public StationInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStationBean = new EntityInsertionAdapter<StationBean>(__db) {
      @Override
      public String createQuery() {
        // The column list sets the order of the 24 bind indices that follow. nullif(?, 0) turns a
        // uniqueId of 0 into NULL before it is stored, while any other value, such as 17, is
        // written as given and can replace an existing row under OR REPLACE.
        return "INSERT OR REPLACE INTO `TABLE_STATION` (`uniqueId`,`disable`,`exchangeStation`,`hotStation`,`id`,`itpCode`,`lineName`,`name`,`originStop`,`pinyin`,`pinyinShort`,`stationImage`,`svgTXLocation`,`svgTYLocation`,`svgXLocation`,`svgYLocation`,`textLocation`,`xLocation`,`xls`,`yLocation`,`yls`,`time`,`lineId`,`itpNameCn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StationBean value) {
        stmt.bindLong(1, value.getUniqueId());
        final int _tmp;
        // A boolean becomes 1 or 0 because the column holds an integer. The readers turn any
        // nonzero value back into true.
        _tmp = value.isDisable() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isExchangeStation() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHotStation() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        // id and uniqueId are primitive longs, so they are bound directly with no null branch.
        stmt.bindLong(5, value.getId());
        // Each nullable String is checked first, so a null property is stored as SQL NULL through
        // bindNull rather than being passed to bindString.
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
        // xLocation and yLocation are primitive doubles, so they can never be null and are bound
        // directly as REAL values.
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
        // time is a primitive long bound as-is. A bean that never set it stores 0.
        stmt.bindLong(22, value.getTime());
        if (value.getLineId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLineId());
        }
        if (value.getItpNameCn() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getItpNameCn());
        }
      }
    };
    this.__deletionAdapterOfStationBean = new EntityDeletionOrUpdateAdapter<StationBean>(__db) {
      @Override
      public String createQuery() {
        // Only uniqueId decides which row is deleted. A bean whose other fields are stale still
        // deletes the row that has its key.
        return "DELETE FROM `TABLE_STATION` WHERE `uniqueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StationBean value) {
        // The bean's uniqueId is the only value bound, and it fills the single placeholder in the
        // WHERE clause.
        stmt.bindLong(1, value.getUniqueId());
      }
    };
    this.__updateAdapterOfStationBean = new EntityDeletionOrUpdateAdapter<StationBean>(__db) {
      @Override
      public String createQuery() {
        // The SET list also assigns uniqueId, and placeholder 25 in the WHERE clause picks the
        // row. OR ABORT makes a constraint violation fail the statement, and the calling update
        // method then rolls back its transaction.
        return "UPDATE OR ABORT `TABLE_STATION` SET `uniqueId` = ?,`disable` = ?,`exchangeStation` = ?,`hotStation` = ?,`id` = ?,`itpCode` = ?,`lineName` = ?,`name` = ?,`originStop` = ?,`pinyin` = ?,`pinyinShort` = ?,`stationImage` = ?,`svgTXLocation` = ?,`svgTYLocation` = ?,`svgXLocation` = ?,`svgYLocation` = ?,`textLocation` = ?,`xLocation` = ?,`xls` = ?,`yLocation` = ?,`yls` = ?,`time` = ?,`lineId` = ?,`itpNameCn` = ? WHERE `uniqueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StationBean value) {
        // Indices 1 to 24 follow exactly the same order as the insert binding, so both bind
        // methods have to change together.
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
        if (value.getLineId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLineId());
        }
        if (value.getItpNameCn() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getItpNameCn());
        }
        // The WHERE key is read from the same getter as the value assigned at index 1. The row is
        // therefore found and rewritten under an unchanged uniqueId, and an update can never move
        // a row to a new key.
        stmt.bindLong(25, value.getUniqueId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every station row is removed.
        final String _query = "DELETE FROM TABLE_STATION";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(StationBean... stationBean) {
    // This guard rejects a call made on a thread that is inside a suspending Room transaction,
    // where a blocking transaction would conflict.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfStationBean.insertAndReturnIdsArray(stationBean);
      // This only marks the transaction as successful. The commit itself happens in endTransaction
      // inside finally, and without this mark that call would roll back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<StationBean> stationBeanList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfStationBean.insertAndReturnIdsList(stationBeanList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(StationBean... stationBean) {
    __db.assertNotSuspendingTransaction();
    // The total starts at 0, so a batch that matches nothing reports 0 rather than failing.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfStationBean.handleMultiple(stationBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(List<StationBean> stationBeanList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfStationBean.handleMultiple(stationBeanList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(StationBean... stationBean) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // If one bean violates a constraint, the OR ABORT statement throws. setTransactionSuccessful
      // is then skipped, and updates already applied to earlier beans in this call are rolled
      // back.
      _total += __updateAdapterOfStationBean.handleMultiple(stationBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<StationBean> stationBeanList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfStationBean.handleMultiple(stationBeanList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts. It is released after
    // endTransaction in finally, so it goes back to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<StationBean> getAll() {
    final String _sql = "SELECT * FROM TABLE_STATION";
    // The second argument, 0, declares that this SQL has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // This runs the query directly against __db without opening a transaction, so each read sees
    // whatever is committed at the time of the call.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow fails
      // at once if the schema lacks a column, instead of reading the wrong one.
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
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "lineId");
      final int _cursorIndexOfItpNameCn = CursorUtil.getColumnIndexOrThrow(_cursor, "itpNameCn");
      // The list is sized to the cursor's row count, so it never has to grow while rows are added.
      final List<StationBean> _result = new ArrayList<StationBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StationBean _item;
        // Every row gets its own bean, and all 24 columns are copied into it through setters. The
        // beans in the returned list never share state.
        _item = new StationBean();
        final long _tmpUniqueId;
        _tmpUniqueId = _cursor.getLong(_cursorIndexOfUniqueId);
        _item.setUniqueId(_tmpUniqueId);
        final boolean _tmpDisable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisable);
        // Any nonzero integer counts as true. A stored 1 or 2 both read as true, and only 0 reads
        // as false.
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
        // A SQL NULL stays null, which mirrors the bindNull branch on the write side. A property
        // written as null therefore reads back as null.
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
        // Coordinates are primitive doubles and are read without an isNull check, the same way the
        // insert binding writes them.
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
        // time is read as a long with no null check, so the bean always receives a primitive
        // value.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpLineId;
        if (_cursor.isNull(_cursorIndexOfLineId)) {
          _tmpLineId = null;
        } else {
          _tmpLineId = _cursor.getString(_cursorIndexOfLineId);
        }
        _item.setLineId(_tmpLineId);
        final String _tmpItpNameCn;
        if (_cursor.isNull(_cursorIndexOfItpNameCn)) {
          _tmpItpNameCn = null;
        } else {
          _tmpItpNameCn = _cursor.getString(_cursorIndexOfItpNameCn);
        }
        _item.setItpNameCn(_tmpItpNameCn);
        // Rows are appended in cursor order, so the list keeps the order SQLite produced.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both run in finally,
      // so they happen even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StationBean> getStation(String name) {
    // LIKE in SQLite already ignores ASCII case, and LOWER on both sides applies the same rule to
    // the pinyin columns. A % or _ in the input is not escaped and acts as a wildcard. GROUP BY
    // name keeps one row per name, and the other columns of that row come from a row SQLite picks
    // among the matches.
    final String _sql = "SELECT * FROM TABLE_STATION WHERE name LIKE '%' || ? || '%' OR LOWER(pinyin) LIKE '%' || LOWER(?) || '%' OR LOWER(pinyinShort) LIKE '%' || LOWER(?) || '%' GROUP BY name";
    // The value 3 declares three placeholders, and the same name value is bound to each of them in
    // turn.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The same transaction guard as the writes is checked before the query runs.
    __db.assertNotSuspendingTransaction();
    // Running the query and mapping the cursor afterwards works exactly as in getAll. Only the SQL
    // and its bound arguments differ.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 24 columns are looked up by name, so the GROUP BY query still returns every column
      // getAll reads, and the mapping below is the same.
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
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "lineId");
      final int _cursorIndexOfItpNameCn = CursorUtil.getColumnIndexOrThrow(_cursor, "itpNameCn");
      // When nothing matches, the result is an empty list rather than null, and callers can
      // iterate over it without a check.
      final List<StationBean> _result = new ArrayList<StationBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StationBean _item;
        _item = new StationBean();
        final long _tmpUniqueId;
        _tmpUniqueId = _cursor.getLong(_cursorIndexOfUniqueId);
        _item.setUniqueId(_tmpUniqueId);
        final boolean _tmpDisable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisable);
        // Any nonzero integer in disable reads as true.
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
        if (_cursor.isNull(_cursorIndexOfItpCode)) {
          _tmpItpCode = null;
        } else {
          _tmpItpCode = _cursor.getString(_cursorIndexOfItpCode);
        }
        // Null strings remain null on the returned bean, exactly as in getAll.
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
        // The coordinates come back as the primitive doubles that were stored.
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
        final String _tmpLineId;
        if (_cursor.isNull(_cursorIndexOfLineId)) {
          _tmpLineId = null;
        } else {
          _tmpLineId = _cursor.getString(_cursorIndexOfLineId);
        }
        _item.setLineId(_tmpLineId);
        final String _tmpItpNameCn;
        if (_cursor.isNull(_cursorIndexOfItpNameCn)) {
          _tmpItpNameCn = null;
        } else {
          _tmpItpNameCn = _cursor.getString(_cursorIndexOfItpNameCn);
        }
        _item.setItpNameCn(_tmpItpNameCn);
        // Each bean is added in the order the grouped rows come out. No ORDER BY is applied after
        // grouping.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StationBean> getLineStation(String lineId) {
    final String _sql = "SELECT * FROM TABLE_STATION WHERE lineId == ? ";
    // The query takes one placeholder, filled below from lineId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lineId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs and its rows are mapped the same way as in getAll.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a schema missing any of the 24 columns throws before any
      // row is read.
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
      final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "lineId");
      final int _cursorIndexOfItpNameCn = CursorUtil.getColumnIndexOrThrow(_cursor, "itpNameCn");
      // An unknown lineId gives an empty list.
      final List<StationBean> _result = new ArrayList<StationBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StationBean _item;
        _item = new StationBean();
        final long _tmpUniqueId;
        _tmpUniqueId = _cursor.getLong(_cursorIndexOfUniqueId);
        _item.setUniqueId(_tmpUniqueId);
        final boolean _tmpDisable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisable);
        // Nonzero values count as true, as in the other readers.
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
        final String _tmpLineId;
        if (_cursor.isNull(_cursorIndexOfLineId)) {
          _tmpLineId = null;
        } else {
          _tmpLineId = _cursor.getString(_cursorIndexOfLineId);
        }
        // The lineId set on each bean is read back from the row. In every returned row it holds
        // the requested value, because only exact matches are selected.
        _item.setLineId(_tmpLineId);
        final String _tmpItpNameCn;
        if (_cursor.isNull(_cursorIndexOfItpNameCn)) {
          _tmpItpNameCn = null;
        } else {
          _tmpItpNameCn = _cursor.getString(_cursorIndexOfItpNameCn);
        }
        _item.setItpNameCn(_tmpItpNameCn);
        _result.add(_item);
      }
      // No ORDER BY is given, so the stations of a line come back in the order SQLite yields them,
      // not by any stop sequence.
      return _result;
    } finally {
      // The cursor is released before the query is returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a primitive, a boolean stored as an
  // integer, or a String, so the DAO needs no type converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

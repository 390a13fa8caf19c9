/*
 * Stores and reads saved route-search places in TABLE_ROUTE_SEARCH_POI through one RoomDatabase
 * handle. The constructor builds five reusable statement objects: insert-or-replace, delete by
 * uniqueId, update by uniqueId, clear the table, and drop the oldest rows. Each write method runs
 * one of them inside its own transaction, so a batch either commits whole or rolls back. Reads go
 * straight through a pooled RoomSQLiteQuery and a Cursor and map columns onto RouteSearchPoiBean
 * by name. getCount, deleteEarly and getSameBean are independent queries, and no method here
 * enforces a size limit on the table.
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

import com.zentevio.qdmetro.database.entity.RouteSearchPoiBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RouteStationSearchPoiDao_Impl implements RouteStationSearchPoiDao {
  /**
   * The database that every adapter and shared statement below is bound to; every transaction in
   * this class begins and ends on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RouteSearchPoiBean> __insertionAdapterOfRouteSearchPoiBean;

  private final EntityDeletionOrUpdateAdapter<RouteSearchPoiBean> __deletionAdapterOfRouteSearchPoiBean;

  private final EntityDeletionOrUpdateAdapter<RouteSearchPoiBean> __updateAdapterOfRouteSearchPoiBean;

  private final SharedSQLiteStatement __preparedStmtOfDelectAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEarly;

  public RouteStationSearchPoiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouteSearchPoiBean = new EntityInsertionAdapter<RouteSearchPoiBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row whose key collides with an existing row overwrite it
        // instead of failing. nullif(?, 0) turns a uniqueId of 0 into NULL, so a bean left at 0 is
        // inserted without that id value: uniqueId 0 binds NULL, while 7 binds 7 and replaces any
        // row 7.
        return "INSERT OR REPLACE INTO `TABLE_ROUTE_SEARCH_POI` (`uniqueId`,`latitude`,`longitude`,`poiId`,`adCode`,`adName`,`cityCode`,`cityName`,`provinceName`,`provinceCode`,`snippet`,`title`,`businessArea`,`typeDes`,`typeCode`,`postCode`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteSearchPoiBean value) {
        // Placeholders 1 to 17 follow the column list in the query in order, so reordering the
        // columns there needs the same change here.
        stmt.bindLong(1, value.getUniqueId());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        // A null String goes through bindNull so the column stores SQL NULL, which getAll reads
        // back as null.
        if (value.getPoiId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPoiId());
        }
        if (value.getAdCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdCode());
        }
        if (value.getAdName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdName());
        }
        if (value.getCityCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCityCode());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCityName());
        }
        if (value.getProvinceName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProvinceName());
        }
        if (value.getProvinceCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProvinceCode());
        }
        if (value.getSnippet() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSnippet());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitle());
        }
        if (value.getBusinessArea() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBusinessArea());
        }
        if (value.getTypeDes() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTypeDes());
        }
        if (value.getTypeCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTypeCode());
        }
        if (value.getPostCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPostCode());
        }
        // The time value written here drives both the newest-first order of getAll and the rows
        // that deleteEarly chooses.
        stmt.bindLong(17, value.getTime());
      }
    };
    this.__deletionAdapterOfRouteSearchPoiBean = new EntityDeletionOrUpdateAdapter<RouteSearchPoiBean>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on uniqueId alone, and every other field of the passed bean is ignored.
        return "DELETE FROM `TABLE_ROUTE_SEARCH_POI` WHERE `uniqueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteSearchPoiBean value) {
        stmt.bindLong(1, value.getUniqueId());
      }
    };
    this.__updateAdapterOfRouteSearchPoiBean = new EntityDeletionOrUpdateAdapter<RouteSearchPoiBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort the statement and throw. That leaves
        // the transaction unmarked, so it rolls back. Placeholders 1 to 17 set every column and 18
        // selects the row.
        return "UPDATE OR ABORT `TABLE_ROUTE_SEARCH_POI` SET `uniqueId` = ?,`latitude` = ?,`longitude` = ?,`poiId` = ?,`adCode` = ?,`adName` = ?,`cityCode` = ?,`cityName` = ?,`provinceName` = ?,`provinceCode` = ?,`snippet` = ?,`title` = ?,`businessArea` = ?,`typeDes` = ?,`typeCode` = ?,`postCode` = ?,`time` = ? WHERE `uniqueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteSearchPoiBean value) {
        stmt.bindLong(1, value.getUniqueId());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        if (value.getPoiId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPoiId());
        }
        if (value.getAdCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdCode());
        }
        if (value.getAdName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdName());
        }
        if (value.getCityCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCityCode());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCityName());
        }
        if (value.getProvinceName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProvinceName());
        }
        if (value.getProvinceCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProvinceCode());
        }
        if (value.getSnippet() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSnippet());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitle());
        }
        if (value.getBusinessArea() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBusinessArea());
        }
        if (value.getTypeDes() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTypeDes());
        }
        if (value.getTypeCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTypeCode());
        }
        if (value.getPostCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPostCode());
        }
        stmt.bindLong(17, value.getTime());
        // The 18th value is the WHERE key. Position 1 rewrites uniqueId with the same value, so
        // the row keeps its id. A bean whose id matches no row changes nothing and counts 0.
        stmt.bindLong(18, value.getUniqueId());
      }
    };
    this.__preparedStmtOfDelectAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_ROUTE_SEARCH_POI";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEarly = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose time equals the smallest time, not just one row: with times 5, 5
        // and 9, both rows at 5 go. On an empty table MIN(time) is NULL, the comparison is never
        // true, and nothing is deleted.
        final String _query = "DELETE FROM TABLE_ROUTE_SEARCH_POI WHERE time = (SELECT MIN(time) FROM TABLE_ROUTE_SEARCH_POI)";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final RouteSearchPoiBean... TABLE_ROUTE_SEARCH_POI) {
    // The check runs before any SQL. The whole batch then shares one transaction, and
    // endTransaction in finally rolls it back if insertion threw before setTransactionSuccessful.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one row id per bean in argument order; an empty varargs gives an empty array.
      long[] _result = __insertionAdapterOfRouteSearchPoiBean.insertAndReturnIdsArray(TABLE_ROUTE_SEARCH_POI);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<RouteSearchPoiBean> TABLE_ROUTE_SEARCH_POI) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs form, but the ids come back boxed in list order.
      List<Long> _result = __insertionAdapterOfRouteSearchPoiBean.insertAndReturnIdsList(TABLE_ROUTE_SEARCH_POI);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final RouteSearchPoiBean... TABLE_ROUTE_SEARCH_POI) {
    __db.assertNotSuspendingTransaction();
    // _total starts at 0 and takes the summed affected-row count, so beans missing from the table
    // add 0: deleting ids 3 and 99 when only 3 exists returns 1.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfRouteSearchPoiBean.handleMultiple(TABLE_ROUTE_SEARCH_POI);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<RouteSearchPoiBean> TABLE_ROUTE_SEARCH_POI) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Same counting as the varargs delete, taken over the list.
      _total +=__deletionAdapterOfRouteSearchPoiBean.handleMultiple(TABLE_ROUTE_SEARCH_POI);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RouteSearchPoiBean... TABLE_ROUTE_SEARCH_POI) {
    __db.assertNotSuspendingTransaction();
    // The result is the number of rows actually changed, so ids absent from the table contribute 0
    // rather than failing.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfRouteSearchPoiBean.handleMultiple(TABLE_ROUTE_SEARCH_POI);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<RouteSearchPoiBean> TABLE_ROUTE_SEARCH_POI) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Same counting as the varargs update, taken over the list.
      _total +=__updateAdapterOfRouteSearchPoiBean.handleMultiple(TABLE_ROUTE_SEARCH_POI);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delectAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after
    // endTransaction in finally, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelectAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the affected-row count is discarded, so the caller cannot learn how
      // many rows were cleared.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelectAll.release(_stmt);
    }
  }

  @Override
  public void deleteEarly() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEarly.acquire();
    __db.beginTransaction();
    try {
      // Each call removes one oldest-time group of rows in its own transaction, so two calls can
      // remove two different time values.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEarly.release(_stmt);
    }
  }

  @Override
  public List<RouteSearchPoiBean> getAll() {
    // Rows come newest first by time; rows with equal time come back in whatever order SQLite
    // picks.
    final String _sql = "SELECT * FROM TABLE_ROUTE_SEARCH_POI ORDER BY time DESC";
    // A pooled query with zero arguments; it is released in finally together with closing the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read runs without an explicit transaction and is given no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws here instead of producing a half-filled
      // bean.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
      final int _cursorIndexOfAdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "adCode");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "adName");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
      final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCode");
      final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBusinessArea = CursorUtil.getColumnIndexOrThrow(_cursor, "businessArea");
      final int _cursorIndexOfTypeDes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDes");
      final int _cursorIndexOfTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCode");
      final int _cursorIndexOfPostCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postCode");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // The list is sized from the cursor's row count; an empty table yields an empty list, never
      // null.
      final List<RouteSearchPoiBean> _result = new ArrayList<RouteSearchPoiBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RouteSearchPoiBean _item;
        _item = new RouteSearchPoiBean();
        // Numeric columns are read directly. Each String column is first tested with isNull, so a
        // stored NULL stays null on the bean.
        _item.setUniqueId(_cursor.getLong(_cursorIndexOfUniqueId));
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        final String _tmpPoiId;
        if (_cursor.isNull(_cursorIndexOfPoiId)) {
          _tmpPoiId = null;
        } else {
          _tmpPoiId = _cursor.getString(_cursorIndexOfPoiId);
        }
        _item.setPoiId(_tmpPoiId);
        final String _tmpAdCode;
        if (_cursor.isNull(_cursorIndexOfAdCode)) {
          _tmpAdCode = null;
        } else {
          _tmpAdCode = _cursor.getString(_cursorIndexOfAdCode);
        }
        _item.setAdCode(_tmpAdCode);
        final String _tmpAdName;
        if (_cursor.isNull(_cursorIndexOfAdName)) {
          _tmpAdName = null;
        } else {
          _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        }
        _item.setAdName(_tmpAdName);
        final String _tmpCityCode;
        if (_cursor.isNull(_cursorIndexOfCityCode)) {
          _tmpCityCode = null;
        } else {
          _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
        }
        _item.setCityCode(_tmpCityCode);
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _item.setCityName(_tmpCityName);
        final String _tmpProvinceName;
        if (_cursor.isNull(_cursorIndexOfProvinceName)) {
          _tmpProvinceName = null;
        } else {
          _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
        }
        _item.setProvinceName(_tmpProvinceName);
        final String _tmpProvinceCode;
        if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
          _tmpProvinceCode = null;
        } else {
          _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
        }
        _item.setProvinceCode(_tmpProvinceCode);
        final String _tmpSnippet;
        if (_cursor.isNull(_cursorIndexOfSnippet)) {
          _tmpSnippet = null;
        } else {
          _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
        }
        _item.setSnippet(_tmpSnippet);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpBusinessArea;
        if (_cursor.isNull(_cursorIndexOfBusinessArea)) {
          _tmpBusinessArea = null;
        } else {
          _tmpBusinessArea = _cursor.getString(_cursorIndexOfBusinessArea);
        }
        _item.setBusinessArea(_tmpBusinessArea);
        final String _tmpTypeDes;
        if (_cursor.isNull(_cursorIndexOfTypeDes)) {
          _tmpTypeDes = null;
        } else {
          _tmpTypeDes = _cursor.getString(_cursorIndexOfTypeDes);
        }
        _item.setTypeDes(_tmpTypeDes);
        final String _tmpTypeCode;
        if (_cursor.isNull(_cursorIndexOfTypeCode)) {
          _tmpTypeCode = null;
        } else {
          _tmpTypeCode = _cursor.getString(_cursorIndexOfTypeCode);
        }
        _item.setTypeCode(_tmpTypeCode);
        final String _tmpPostCode;
        if (_cursor.isNull(_cursorIndexOfPostCode)) {
          _tmpPostCode = null;
        } else {
          _tmpPostCode = _cursor.getString(_cursorIndexOfPostCode);
        }
        _item.setPostCode(_tmpPostCode);
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    // COUNT(uniqueId) counts only rows whose uniqueId is not NULL.
    final String _sql = "SELECT COUNT(uniqueId) FROM TABLE_ROUTE_SEARCH_POI";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT yields one row, so the else branch only guards an empty cursor; an empty table
      // returns 0.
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

  @Override
  public long getSameBean(double latitude, double longitude, String title) {
    // Matches on exact double equality and exact title, so a coordinate that differs in the last
    // digit counts as a different place. If several rows match, the first row the cursor returns
    // supplies the id.
    final String _sql = "SELECT uniqueId FROM TABLE_ROUTE_SEARCH_POI WHERE latitude == ? AND longitude == ? AND title == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, latitude);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, longitude);
    _argIndex = 3;
    // A null title binds NULL, and title == NULL is never true in SQL, so a null title finds no
    // row and the method returns 0.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // 0 stands for no matching row, so a result of 0 has to be read as absent rather than as
        // an id.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column here maps to long, double or String, so no type
   * converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

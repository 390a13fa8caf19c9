/*
 * Defines the on-disk schema for seven tables, creates or drops them, and checks an existing
 * database against the expected layout before use. createOpenHelper wraps a schema delegate in a
 * RoomOpenHelper, which calls createAllTables on a new file, dropAllTables on destructive
 * migration, and onValidateSchema after create or migration. onOpen stores the opened database in
 * the shared mDatabase field and starts the invalidation tracker before user callbacks run. The
 * DAO getters build each DAO once, on first request, and share it across threads. clearAllTables
 * empties every table inside one transaction and then compacts the file.
 */
package com.zentevio.qdmetro.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zentevio.qdmetro.database.dao.AppInfoDao;
import com.zentevio.qdmetro.database.dao.AppInfoDao_Impl;
import com.zentevio.qdmetro.database.dao.HistorySearchDao;
import com.zentevio.qdmetro.database.dao.HistorySearchDao_Impl;
import com.zentevio.qdmetro.database.dao.IdentifyCodeDao;
import com.zentevio.qdmetro.database.dao.IdentifyCodeDao_Impl;
import com.zentevio.qdmetro.database.dao.MessageReadDao;
import com.zentevio.qdmetro.database.dao.MessageReadDao_Impl;
import com.zentevio.qdmetro.database.dao.RouteStationSearchPoiDao;
import com.zentevio.qdmetro.database.dao.RouteStationSearchPoiDao_Impl;
import com.zentevio.qdmetro.database.dao.StationInfoDao;
import com.zentevio.qdmetro.database.dao.StationInfoDao_Impl;
import com.zentevio.qdmetro.database.dao.UserInfoDao;
import com.zentevio.qdmetro.database.dao.UserInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete LocalDatabase. The seven volatile DAO fields start null and are filled lazily by their
 * getters, guarded by this object's monitor. The schema, the validation tables and the
 * invalidation tracker all list the same seven table names, so adding or renaming a table means
 * editing each of those places together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDatabase_Impl extends LocalDatabase {
  // Cached DAO instance. It is volatile so that the unlocked null check in the getter sees a fully
  // built object published by another thread. The other six DAO fields below follow the same rule.
  private volatile AppInfoDao _appInfoDao;

  private volatile HistorySearchDao _historySearchDao;

  private volatile IdentifyCodeDao _identifyCodeDao;

  private volatile StationInfoDao _stationInfoDao;

  private volatile UserInfoDao _userInfoDao;

  private volatile RouteStationSearchPoiDao _routeStationSearchPoiDao;

  private volatile MessageReadDao _messageReadDao;

  // Builds the SQLite open helper that Room uses for every connection. The schema logic goes into
  // the callback, and the factory from the configuration chooses the concrete helper.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 9 passed to the delegate is the schema version. The two string arguments that close this
    // call are the identity hash and the legacy hash. RoomOpenHelper compares them with the value
    // stored in room_master_table to decide whether the file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Runs only when the file has no schema yet. IF NOT EXISTS lets a partly created file be
      // completed without failing on tables that already exist.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // uniqueId is an AUTOINCREMENT key, so deleted ids are never reused. The six TEXT columns
        // are nullable, and validation expects notNull=false for each of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_APP_INFO` (`uniqueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `token` TEXT, `platform` TEXT, `model` TEXT, `version` TEXT, `deviceCoding` TEXT, `language` TEXT)");
        // Adds a unique index on a column that is already the primary key. onValidateSchema
        // expects this index under exactly this name, so renaming or dropping it here without
        // changing the validation makes every open fail.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TABLE_APP_INFO_uniqueId` ON `TABLE_APP_INFO` (`uniqueId`)");
        // Holds 22 columns. They match TABLE_STATION except that lineId and itpNameCn are missing.
        // INTEGER and REAL columns are NOT NULL and TEXT columns are nullable, which the
        // validation map mirrors.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_HISTORY_SEARCH` (`uniqueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `disable` INTEGER NOT NULL, `exchangeStation` INTEGER NOT NULL, `hotStation` INTEGER NOT NULL, `id` INTEGER NOT NULL, `itpCode` TEXT, `lineName` TEXT, `name` TEXT, `originStop` INTEGER NOT NULL, `pinyin` TEXT, `pinyinShort` TEXT, `stationImage` TEXT, `svgTXLocation` TEXT, `svgTYLocation` TEXT, `svgXLocation` TEXT, `svgYLocation` TEXT, `textLocation` TEXT, `xLocation` REAL NOT NULL, `xls` TEXT, `yLocation` REAL NOT NULL, `yls` TEXT, `time` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TABLE_HISTORY_SEARCH_uniqueId` ON `TABLE_HISTORY_SEARCH` (`uniqueId`)");
        // The reserved word desc is a column name, so the backticks around it are required for
        // this statement to parse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_IDENTIFY_CODE` (`uniqueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `count` INTEGER NOT NULL, `desc` TEXT, `type` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TABLE_IDENTIFY_CODE_uniqueId` ON `TABLE_IDENTIFY_CODE` (`uniqueId`)");
        // Holds 24 columns, the 22 of the history table plus lineId and itpNameCn. The column list
        // must stay in step with the 24 entries built in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_STATION` (`uniqueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `disable` INTEGER NOT NULL, `exchangeStation` INTEGER NOT NULL, `hotStation` INTEGER NOT NULL, `id` INTEGER NOT NULL, `itpCode` TEXT, `lineName` TEXT, `name` TEXT, `originStop` INTEGER NOT NULL, `pinyin` TEXT, `pinyinShort` TEXT, `stationImage` TEXT, `svgTXLocation` TEXT, `svgTYLocation` TEXT, `svgXLocation` TEXT, `svgYLocation` TEXT, `textLocation` TEXT, `xLocation` REAL NOT NULL, `xls` TEXT, `yLocation` REAL NOT NULL, `yls` TEXT, `time` INTEGER NOT NULL, `lineId` TEXT, `itpNameCn` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TABLE_STATION_uniqueId` ON `TABLE_STATION` (`uniqueId`)");
        // Has 15 columns. creditSum, id and supervisorStatus are the only NOT NULL columns besides
        // the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_USER` (`uniqueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image` TEXT, `privateKey` TEXT, `validityTime` TEXT, `nickName` TEXT, `creditSum` INTEGER NOT NULL, `phone` TEXT, `id` INTEGER NOT NULL, `publicKey` TEXT, `currentChannel` TEXT, `token` TEXT, `supervisorStatus` INTEGER NOT NULL, `randomSeq` TEXT, `iconWidget` TEXT, `userId` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TABLE_USER_uniqueId` ON `TABLE_USER` (`uniqueId`)");
        // This table gets no extra index, and validation expects an empty index set for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_ROUTE_SEARCH_POI` (`uniqueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `poiId` TEXT, `adCode` TEXT, `adName` TEXT, `cityCode` TEXT, `cityName` TEXT, `provinceName` TEXT, `provinceCode` TEXT, `snippet` TEXT, `title` TEXT, `businessArea` TEXT, `typeDes` TEXT, `typeCode` TEXT, `postCode` TEXT, `time` INTEGER NOT NULL)");
        // The key column here is id, not uniqueId. No index is created, matching the empty index
        // set that validation expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_MESSAGE_READ` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mailId` TEXT, `typeId` TEXT, `needNotice` INTEGER NOT NULL)");
        // Room's bookkeeping table. It holds a single row whose hash is compared on every open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under the fixed id 42. This hash must equal the
        // identity hash handed to RoomOpenHelper, otherwise the next open reports a schema
        // mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3292c3ccd43722141fb848c424e120e3')");
      }

      // Used when Room discards data instead of migrating. All seven tables are dropped first, so
      // each listener's onDestructiveMigration sees an empty schema. Room then calls
      // createAllTables again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_APP_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_HISTORY_SEARCH`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_IDENTIFY_CODE`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_STATION`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_USER`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_ROUTE_SEARCH_POI`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_MESSAGE_READ`");
        // mCallbacks stays null when no callbacks were registered, so every loop over it is
        // guarded.
        if (mCallbacks != null) {
          // The size is read once before the loop, so listeners are called in the order they were
          // registered.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a brand-new file. It only forwards to the registered
      // callbacks, which therefore see the finished schema.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migrate step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be assigned before the tracker starts, because the tracker and DAO code
        // read the database through this shared field.
        mDatabase = _db;
        // Installs the tracker's bookkeeping on this connection before any user callback can
        // write. Writes made in onOpen callbacks can then still be observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes FTS sync triggers before migrations alter tables, so a leftover trigger cannot
      // fire against a table that has been changed. No such triggers are created in
      // createAllTables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is rebuilt after migration, because this schema declares no FTS tables whose
      // triggers would need recreating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table, reads the actual one from the file, and
      // returns on the first mismatch. The table order therefore decides which error is reported.
      // A result of false makes RoomOpenHelper fail the open with the returned message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity 7 equals the number of columns put below.
        final HashMap<String, TableInfo.Column> _columnsTableAppInfo = new HashMap<String, TableInfo.Column>(7);
        // The arguments are name, SQL type, notNull, primary-key position, default value and
        // origin. For example, uniqueId has notNull=true and position 1, marking it as the only
        // key column. Every other column passes 0.
        _columnsTableAppInfo.put("uniqueId", new TableInfo.Column("uniqueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAppInfo.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAppInfo.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAppInfo.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAppInfo.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAppInfo.put("deviceCoding", new TableInfo.Column("deviceCoding", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAppInfo.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys exist. The empty set must equal the empty set read from the file, or
        // validation fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableAppInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableAppInfo = new HashSet<TableInfo.Index>(1);
        // The name, the unique=true flag and the column list must all match the CREATE UNIQUE
        // INDEX statement in createAllTables.
        _indicesTableAppInfo.add(new TableInfo.Index("index_TABLE_APP_INFO_uniqueId", true, Arrays.asList("uniqueId")));
        final TableInfo _infoTableAppInfo = new TableInfo("TABLE_APP_INFO", _columnsTableAppInfo, _foreignKeysTableAppInfo, _indicesTableAppInfo);
        final TableInfo _existingTableAppInfo = TableInfo.read(_db, "TABLE_APP_INFO");
        // The error message prints both the expected and the found layouts, so a mismatch can be
        // diagnosed from the text alone.
        if (! _infoTableAppInfo.equals(_existingTableAppInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_APP_INFO(com.zentevio.qdmetro.database.entity.AppInfoBean).\n"
                  + " Expected:\n" + _infoTableAppInfo + "\n"
                  + " Found:\n" + _existingTableAppInfo);
        }
        // Capacity 22 is this table's column count. The boolean flags track NOT NULL: true for the
        // INTEGER and REAL columns, false for TEXT.
        final HashMap<String, TableInfo.Column> _columnsTableHistorySearch = new HashMap<String, TableInfo.Column>(22);
        _columnsTableHistorySearch.put("uniqueId", new TableInfo.Column("uniqueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySearch.put("disable", new TableInfo.Column("disable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySearch.put("exchangeStation", new TableInfo.Column("exchangeStation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySearch.put("hotStation", new TableInfo.Column("hotStation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySearch.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySearch.put("itpCode", new TableInfo.Column("itpCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySearch.put("lineName", new TableInfo.Column("lineName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySearch.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySearch.put("originStop", new TableInfo.Column("originStop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySearch.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySearch.put("pinyinShort", new TableInfo.Column("pinyinShort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySearch.put("stationImage", new TableInfo.Column("stationImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySearch.put("svgTXLocation", new TableInfo.Column("svgTXLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySearch.put("svgTYLocation", new TableInfo.Column("svgTYLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySearch.put("svgXLocation", new TableInfo.Column("svgXLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySearch.put("svgYLocation", new TableInfo.Column("svgYLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySearch.put("textLocation", new TableInfo.Column("textLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // xLocation and yLocation are REAL and NOT NULL. Changing either to a nullable or TEXT
        // column would need both the CREATE statement and this entry updated.
        _columnsTableHistorySearch.put("xLocation", new TableInfo.Column("xLocation", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySearch.put("xls", new TableInfo.Column("xls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySearch.put("yLocation", new TableInfo.Column("yLocation", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySearch.put("yls", new TableInfo.Column("yls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySearch.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableHistorySearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableHistorySearch = new HashSet<TableInfo.Index>(1);
        _indicesTableHistorySearch.add(new TableInfo.Index("index_TABLE_HISTORY_SEARCH_uniqueId", true, Arrays.asList("uniqueId")));
        final TableInfo _infoTableHistorySearch = new TableInfo("TABLE_HISTORY_SEARCH", _columnsTableHistorySearch, _foreignKeysTableHistorySearch, _indicesTableHistorySearch);
        final TableInfo _existingTableHistorySearch = TableInfo.read(_db, "TABLE_HISTORY_SEARCH");
        if (! _infoTableHistorySearch.equals(_existingTableHistorySearch)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_HISTORY_SEARCH(com.zentevio.qdmetro.database.entity.HistorySearchBean).\n"
                  + " Expected:\n" + _infoTableHistorySearch + "\n"
                  + " Found:\n" + _existingTableHistorySearch);
        }
        // Five columns, with time and count NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTableIdentifyCode = new HashMap<String, TableInfo.Column>(5);
        _columnsTableIdentifyCode.put("uniqueId", new TableInfo.Column("uniqueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIdentifyCode.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIdentifyCode.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIdentifyCode.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIdentifyCode.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableIdentifyCode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableIdentifyCode = new HashSet<TableInfo.Index>(1);
        _indicesTableIdentifyCode.add(new TableInfo.Index("index_TABLE_IDENTIFY_CODE_uniqueId", true, Arrays.asList("uniqueId")));
        final TableInfo _infoTableIdentifyCode = new TableInfo("TABLE_IDENTIFY_CODE", _columnsTableIdentifyCode, _foreignKeysTableIdentifyCode, _indicesTableIdentifyCode);
        final TableInfo _existingTableIdentifyCode = TableInfo.read(_db, "TABLE_IDENTIFY_CODE");
        if (! _infoTableIdentifyCode.equals(_existingTableIdentifyCode)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_IDENTIFY_CODE(com.zentevio.qdmetro.database.entity.IdentifyCodeBean).\n"
                  + " Expected:\n" + _infoTableIdentifyCode + "\n"
                  + " Found:\n" + _existingTableIdentifyCode);
        }
        // Capacity 24 covers the 22 shared columns plus lineId and itpNameCn, which come last.
        final HashMap<String, TableInfo.Column> _columnsTableStation = new HashMap<String, TableInfo.Column>(24);
        _columnsTableStation.put("uniqueId", new TableInfo.Column("uniqueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStation.put("disable", new TableInfo.Column("disable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStation.put("exchangeStation", new TableInfo.Column("exchangeStation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStation.put("hotStation", new TableInfo.Column("hotStation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStation.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStation.put("itpCode", new TableInfo.Column("itpCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStation.put("lineName", new TableInfo.Column("lineName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStation.put("originStop", new TableInfo.Column("originStop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStation.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStation.put("pinyinShort", new TableInfo.Column("pinyinShort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStation.put("stationImage", new TableInfo.Column("stationImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStation.put("svgTXLocation", new TableInfo.Column("svgTXLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStation.put("svgTYLocation", new TableInfo.Column("svgTYLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStation.put("svgXLocation", new TableInfo.Column("svgXLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStation.put("svgYLocation", new TableInfo.Column("svgYLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStation.put("textLocation", new TableInfo.Column("textLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStation.put("xLocation", new TableInfo.Column("xLocation", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStation.put("xls", new TableInfo.Column("xls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStation.put("yLocation", new TableInfo.Column("yLocation", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStation.put("yls", new TableInfo.Column("yls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStation.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStation.put("lineId", new TableInfo.Column("lineId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStation.put("itpNameCn", new TableInfo.Column("itpNameCn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableStation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableStation = new HashSet<TableInfo.Index>(1);
        _indicesTableStation.add(new TableInfo.Index("index_TABLE_STATION_uniqueId", true, Arrays.asList("uniqueId")));
        final TableInfo _infoTableStation = new TableInfo("TABLE_STATION", _columnsTableStation, _foreignKeysTableStation, _indicesTableStation);
        final TableInfo _existingTableStation = TableInfo.read(_db, "TABLE_STATION");
        if (! _infoTableStation.equals(_existingTableStation)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_STATION(com.zentevio.qdmetro.database.entity.StationBean).\n"
                  + " Expected:\n" + _infoTableStation + "\n"
                  + " Found:\n" + _existingTableStation);
        }
        // Fifteen columns. Only uniqueId, creditSum, id and supervisorStatus are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTableUser = new HashMap<String, TableInfo.Column>(15);
        _columnsTableUser.put("uniqueId", new TableInfo.Column("uniqueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("privateKey", new TableInfo.Column("privateKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("validityTime", new TableInfo.Column("validityTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("creditSum", new TableInfo.Column("creditSum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("publicKey", new TableInfo.Column("publicKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("currentChannel", new TableInfo.Column("currentChannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("supervisorStatus", new TableInfo.Column("supervisorStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("randomSeq", new TableInfo.Column("randomSeq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("iconWidget", new TableInfo.Column("iconWidget", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableUser = new HashSet<TableInfo.Index>(1);
        _indicesTableUser.add(new TableInfo.Index("index_TABLE_USER_uniqueId", true, Arrays.asList("uniqueId")));
        final TableInfo _infoTableUser = new TableInfo("TABLE_USER", _columnsTableUser, _foreignKeysTableUser, _indicesTableUser);
        final TableInfo _existingTableUser = TableInfo.read(_db, "TABLE_USER");
        if (! _infoTableUser.equals(_existingTableUser)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_USER(com.zentevio.qdmetro.database.entity.UserBean).\n"
                  + " Expected:\n" + _infoTableUser + "\n"
                  + " Found:\n" + _existingTableUser);
        }
        // Seventeen columns. latitude, longitude and time are the NOT NULL ones besides the key.
        final HashMap<String, TableInfo.Column> _columnsTableRouteSearchPoi = new HashMap<String, TableInfo.Column>(17);
        _columnsTableRouteSearchPoi.put("uniqueId", new TableInfo.Column("uniqueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRouteSearchPoi.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRouteSearchPoi.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRouteSearchPoi.put("poiId", new TableInfo.Column("poiId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRouteSearchPoi.put("adCode", new TableInfo.Column("adCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRouteSearchPoi.put("adName", new TableInfo.Column("adName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRouteSearchPoi.put("cityCode", new TableInfo.Column("cityCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRouteSearchPoi.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRouteSearchPoi.put("provinceName", new TableInfo.Column("provinceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRouteSearchPoi.put("provinceCode", new TableInfo.Column("provinceCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRouteSearchPoi.put("snippet", new TableInfo.Column("snippet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRouteSearchPoi.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRouteSearchPoi.put("businessArea", new TableInfo.Column("businessArea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRouteSearchPoi.put("typeDes", new TableInfo.Column("typeDes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRouteSearchPoi.put("typeCode", new TableInfo.Column("typeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRouteSearchPoi.put("postCode", new TableInfo.Column("postCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRouteSearchPoi.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableRouteSearchPoi = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 0 and no add call, because TABLE_ROUTE_SEARCH_POI has no index. An index added
        // to the file without updating this set would fail validation.
        final HashSet<TableInfo.Index> _indicesTableRouteSearchPoi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableRouteSearchPoi = new TableInfo("TABLE_ROUTE_SEARCH_POI", _columnsTableRouteSearchPoi, _foreignKeysTableRouteSearchPoi, _indicesTableRouteSearchPoi);
        final TableInfo _existingTableRouteSearchPoi = TableInfo.read(_db, "TABLE_ROUTE_SEARCH_POI");
        if (! _infoTableRouteSearchPoi.equals(_existingTableRouteSearchPoi)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_ROUTE_SEARCH_POI(com.zentevio.qdmetro.database.entity.RouteSearchPoiBean).\n"
                  + " Expected:\n" + _infoTableRouteSearchPoi + "\n"
                  + " Found:\n" + _existingTableRouteSearchPoi);
        }
        // The primary key is id at position 1. This table has no index.
        final HashMap<String, TableInfo.Column> _columnsTableMessageRead = new HashMap<String, TableInfo.Column>(4);
        _columnsTableMessageRead.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessageRead.put("mailId", new TableInfo.Column("mailId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessageRead.put("typeId", new TableInfo.Column("typeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessageRead.put("needNotice", new TableInfo.Column("needNotice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableMessageRead = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableMessageRead = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableMessageRead = new TableInfo("TABLE_MESSAGE_READ", _columnsTableMessageRead, _foreignKeysTableMessageRead, _indicesTableMessageRead);
        final TableInfo _existingTableMessageRead = TableInfo.read(_db, "TABLE_MESSAGE_READ");
        if (! _infoTableMessageRead.equals(_existingTableMessageRead)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_MESSAGE_READ(com.zentevio.qdmetro.database.entity.MessageReadBean).\n"
                  + " Expected:\n" + _infoTableMessageRead + "\n"
                  + " Found:\n" + _existingTableMessageRead);
        }
        // Reached only when all seven tables matched. The message is null because there is nothing
        // to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3292c3ccd43722141fb848c424e120e3", "b67f73adf0c8782d864322878ff6eb2a");
    // The file name comes from the database configuration. The callback is the RoomOpenHelper
    // built above, so every create, upgrade and open goes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configuration supplies the factory, so the concrete helper type is chosen outside this
    // class. The helper returned here is what getOpenHelper hands back.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table whose changes observers can watch. The empty maps mean there are no FTS
  // shadow tables and no views that depend on tables. A new table missing from this list would not
  // notify observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TABLE_APP_INFO","TABLE_HISTORY_SEARCH","TABLE_IDENTIFY_CODE","TABLE_STATION","TABLE_USER","TABLE_ROUTE_SEARCH_POI","TABLE_MESSAGE_READ");
  }

  // Deletes all rows but keeps the schema.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and the VACUUM block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Begins the transaction through the RoomDatabase methods rather than on _db directly. This
      // keeps Room's transaction handling and the invalidation tracker in step, so observers are
      // told about the deletes.
      super.beginTransaction();
      // No table declares foreign keys, so the order of these DELETE statements does not affect
      // whether they succeed.
      _db.execSQL("DELETE FROM `TABLE_APP_INFO`");
      _db.execSQL("DELETE FROM `TABLE_HISTORY_SEARCH`");
      _db.execSQL("DELETE FROM `TABLE_IDENTIFY_CODE`");
      _db.execSQL("DELETE FROM `TABLE_STATION`");
      _db.execSQL("DELETE FROM `TABLE_USER`");
      _db.execSQL("DELETE FROM `TABLE_ROUTE_SEARCH_POI`");
      _db.execSQL("DELETE FROM `TABLE_MESSAGE_READ`");
      // Reached only if all seven deletes succeeded. If one throws, endTransaction rolls back
      // every delete, so the tables are never left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether the deletes succeeded or failed.
      super.endTransaction();
      // A FULL checkpoint writes the write-ahead log back into the main file before compaction.
      // The returned cursor is closed at once, because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If a caller had an outer transaction open, the
      // file is left uncompacted rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. Room can then
  // check, when the database is built, that every required converter was supplied.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppInfoDao.class, AppInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistorySearchDao.class, HistorySearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IdentifyCodeDao.class, IdentifyCodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StationInfoDao.class, StationInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouteStationSearchPoiDao.class, RouteStationSearchPoiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageReadDao.class, MessageReadDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns the single shared AppInfoDao and creates it on first use. It takes the lock only while
  // the field is still null.
  @Override
  public AppInfoDao getAppInfoDao() {
    // Fast path. The volatile read avoids locking on every call once the DAO exists.
    if (_appInfoDao != null) {
      return _appInfoDao;
    } else {
      synchronized(this) {
        // The field is checked again under the lock, because two threads may both have seen null
        // above. Only the first one to get the lock constructs the DAO.
        if(_appInfoDao == null) {
          _appInfoDao = new AppInfoDao_Impl(this);
        }
        return _appInfoDao;
      }
    }
  }

  // Same lazy, double-checked creation as getAppInfoDao, for the history DAO.
  @Override
  public HistorySearchDao getHistorySearchDao() {
    if (_historySearchDao != null) {
      return _historySearchDao;
    } else {
      synchronized(this) {
        if(_historySearchDao == null) {
          _historySearchDao = new HistorySearchDao_Impl(this);
        }
        return _historySearchDao;
      }
    }
  }

  // Builds IdentifyCodeDao_Impl at most once, under the same lock on this database object.
  @Override
  public IdentifyCodeDao getIdentifyCodeDao() {
    if (_identifyCodeDao != null) {
      return _identifyCodeDao;
    } else {
      synchronized(this) {
        if(_identifyCodeDao == null) {
          _identifyCodeDao = new IdentifyCodeDao_Impl(this);
        }
        return _identifyCodeDao;
      }
    }
  }

  // Returns the one StationInfoDao for this database, built on first request.
  @Override
  public StationInfoDao getStationInfoDao() {
    if (_stationInfoDao != null) {
      return _stationInfoDao;
    } else {
      synchronized(this) {
        if(_stationInfoDao == null) {
          _stationInfoDao = new StationInfoDao_Impl(this);
        }
        return _stationInfoDao;
      }
    }
  }

  // Shares one UserInfoDao across all callers. Concurrent first calls still yield the same
  // instance.
  @Override
  public UserInfoDao getUserInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  // Lazily creates the route POI DAO using the same double-checked pattern.
  @Override
  public RouteStationSearchPoiDao getRouteStationSearchPoiDao() {
    if (_routeStationSearchPoiDao != null) {
      return _routeStationSearchPoiDao;
    } else {
      synchronized(this) {
        if(_routeStationSearchPoiDao == null) {
          _routeStationSearchPoiDao = new RouteStationSearchPoiDao_Impl(this);
        }
        return _routeStationSearchPoiDao;
      }
    }
  }

  // All seven getters lock on this object, so first-time creation of different DAOs is serialized.
  // Later calls take the unlocked path.
  @Override
  public MessageReadDao getMessageReadDao() {
    if (_messageReadDao != null) {
      return _messageReadDao;
    } else {
      synchronized(this) {
        if(_messageReadDao == null) {
          _messageReadDao = new MessageReadDao_Impl(this);
        }
        return _messageReadDao;
      }
    }
  }
}

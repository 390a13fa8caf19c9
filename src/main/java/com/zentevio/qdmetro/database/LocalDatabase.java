/*
 * Defines the app's Room database at schema version 9 over seven entity tables and exposes one
 * process-wide instance. Callers reach every DAO through getInstance(), so they all share that
 * single database object and its transactions. When an older file is opened, Room chains the
 * registered migrations from the stored version up to 9. Each step adds tables or columns, or
 * drops a table, so existing rows in the kept tables survive the upgrade. Each step also checks
 * the stored version before issuing its statements.
 */
package com.zentevio.qdmetro.database;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.database.dao.AppInfoDao;
import com.zentevio.qdmetro.database.dao.HistorySearchDao;
import com.zentevio.qdmetro.database.dao.IdentifyCodeDao;
import com.zentevio.qdmetro.database.dao.MessageReadDao;
import com.zentevio.qdmetro.database.dao.RouteStationSearchPoiDao;
import com.zentevio.qdmetro.database.dao.StationInfoDao;
import com.zentevio.qdmetro.database.dao.UserInfoDao;
import com.zentevio.qdmetro.database.entity.AppInfoBean;
import com.zentevio.qdmetro.database.entity.HistorySearchBean;
import com.zentevio.qdmetro.database.entity.IdentifyCodeBean;
import com.zentevio.qdmetro.database.entity.MessageReadBean;
import com.zentevio.qdmetro.database.entity.RouteSearchPoiBean;
import com.zentevio.qdmetro.database.entity.StationBean;
import com.zentevio.qdmetro.database.entity.UserBean;

/**
 * Every table created or altered by a migration must belong to one of these entities, and the
 * version must equal the last migration's end version. Through the converter, Date fields in these
 * entities are stored as integer milliseconds.
 */
@Database(entities = {AppInfoBean.class, HistorySearchBean.class, IdentifyCodeBean.class,
        StationBean.class, UserBean.class,
        RouteSearchPoiBean.class,MessageReadBean.class},
        exportSchema = false, version = 9)
@TypeConverters(DateConverter.class)
public abstract class LocalDatabase extends RoomDatabase {

    // Room supplies the bodies of these accessors. Each returns a DAO bound to this database
    // instance.
    public abstract StationInfoDao getStationInfoDao();

    public abstract AppInfoDao getAppInfoDao();

    public abstract HistorySearchDao getHistorySearchDao();

    public abstract UserInfoDao getUserInfoDao();

    public abstract RouteStationSearchPoiDao getRouteStationSearchPoiDao();

    public abstract IdentifyCodeDao getIdentifyCodeDao();

    public abstract MessageReadDao getMessageReadDao();

    // The holder idiom delays building the database until getInstance() is first called, and JVM
    // class initialisation guarantees it is built only once even under concurrent first calls.
    // MyApplication.AppContext must already be set by then.
    private static class Holder {
        private static final LocalDatabase INSTANCE = Room.databaseBuilder(MyApplication.AppContext,
                LocalDatabase.class, "qd_metro_new.db")
                //allowMainThreadQueries函数表示允许在UI线程中执行操作
                .allowMainThreadQueries()
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4,
                        MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9)
                .build();
    }

    // Always returns the same instance. The first call opens the database file and may run
    // migrations on the calling thread.
    public static LocalDatabase getInstance() {
        return Holder.INSTANCE;
    }

    //数据库版本更改
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            if(database == null)
                return;
            // SQLite refuses to add a NOT NULL column without a default, so DEFAULT 0 is required,
            // and existing users get supervisorStatus 0.
            if(database.getVersion() <= 1){
                database.execSQL("ALTER TABLE TABLE_USER ADD COLUMN supervisorStatus INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE TABLE_APP_INFO ADD COLUMN language TEXT");
            }
        }
    };

    // Adds a nullable text column, so existing user rows read back null for it.
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            if(database == null)
                return;
            if(database.getVersion() <= 2){
                database.execSQL("ALTER TABLE TABLE_USER ADD COLUMN randomSeq TEXT");
            }
        }
    };

    // Declared out of numeric order. This has no effect, because Room selects migrations by
    // version number, not by field order.
    static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            if(database == null)
                return;
            if(database.getVersion() <= 8){
                database.execSQL("ALTER TABLE TABLE_USER ADD COLUMN iconWidget TEXT");
            }
        }
    };

    // Adds a nullable type column to the identify-code table.
    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            if(database == null)
                return;
            if(database.getVersion() <= 3){
                database.execSQL("ALTER TABLE TABLE_IDENTIFY_CODE ADD COLUMN type TEXT");
            }
        }
    };

    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            if(database == null)
                return;
            if(database.getVersion() <= 4){
                // The column names, types and NOT NULL flags must match what Room derives from
                // RouteSearchPoiBean, because Room validates migrated tables against the entities
                // and refuses to open on a mismatch.
                database.execSQL("CREATE TABLE TABLE_ROUTE_SEARCH_POI(uniqueId INTEGER PRIMARY KEY NOT NULL,latitude REAL NOT NULL,longitude REAL NOT NULL,adCode TEXT,adName TEXT,poiId TEXT,"
                        + "cityCode TEXT,cityName TEXT,provinceName TEXT,provinceCode TEXT,snippet TEXT,title TEXT,businessArea TEXT,"
                        + "typeDes TEXT,typeCode TEXT,postCode TEXT,time INTEGER NOT NULL);");
            }
        }
    };

    // Adds a nullable userId column to the user table.
    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            if(database == null)
                return;
            if(database.getVersion() <= 5){
                database.execSQL("ALTER TABLE TABLE_USER ADD COLUMN userId TEXT");
            }
        }
    };

    static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            if(database == null)
                return;
            if(database.getVersion() <= 6){
                // Creates the message-read table and adds a station column. Both statements run
                // only when the stored version is 6 or lower.
                database.execSQL("CREATE TABLE TABLE_MESSAGE_READ " +
                        "(id INTEGER PRIMARY KEY NOT NULL," +
                        "mailId TEXT," +
                        "typeId TEXT," +
                        "needNotice INTEGER NOT NULL)");
                database.execSQL("ALTER TABLE TABLE_STATION ADD COLUMN itpNameCn TEXT");
            }
        }
    };

    static final Migration  MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            if(database == null)
                return;
            if(database.getVersion() <= 7){
                // Removes a table that no current entity maps, so its rows are discarded on
                // upgrade.
                database.execSQL("DROP TABLE TABLE_PAYMENT_ITEM");
            }
        }
    };
}

/*
 * Declares Room queries over TABLE_STATION for StationBean, on top of the BaseDao operations.
 */
package com.zentevio.qdmetro.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zentevio.qdmetro.database.BaseDao;
import com.zentevio.qdmetro.database.entity.StationBean;

import java.util.List;

@Dao
public interface StationInfoDao extends BaseDao<StationBean> {

    @Query("SELECT * FROM TABLE_STATION")
    List<StationBean> getAll();

    /**
     * Matches key anywhere inside name, or case-insensitively inside pinyin or pinyinShort. GROUP
     * BY name returns one row per name, so a name stored under two lineIds appears once.
     */
    @Query("SELECT * FROM TABLE_STATION WHERE name LIKE '%' || :key || '%' OR " +
            "LOWER(pinyin) LIKE '%' || LOWER(:key) || '%' OR " +
            "LOWER(pinyinShort) LIKE '%' || LOWER(:key) || '%' " +
            "GROUP BY name")
    List<StationBean> getStation(String key);

    @Query("SELECT * FROM TABLE_STATION WHERE lineId == :lineId ")
    List<StationBean> getLineStation(String lineId);

    @Query("DELETE FROM TABLE_STATION")
    void deleteAll();
}

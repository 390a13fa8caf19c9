/*
 * Room DAO for TABLE_HISTORY_SEARCH. It offers lookup by id, a row count, trimming of the oldest
 * entry, and full reads and clears.
 */
package com.zentevio.qdmetro.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zentevio.qdmetro.database.BaseDao;
import com.zentevio.qdmetro.database.entity.HistorySearchBean;

import java.util.List;

@Dao
public interface HistorySearchDao extends BaseDao<HistorySearchBean> {

    @Query("SELECT * FROM TABLE_HISTORY_SEARCH WHERE id=:stationId ")
    HistorySearchBean getLastSearchStation(long stationId);

    @Query("SELECT COUNT(*) FROM TABLE_HISTORY_SEARCH")
    int getCount();

    /**
     * Removes every row tied at the earliest time, so duplicate times can delete more than one
     * row. On an empty table, MIN is NULL and no row matches.
     */
    @Query("DELETE FROM TABLE_HISTORY_SEARCH WHERE time = (SELECT MIN(time) FROM TABLE_HISTORY_SEARCH)")
    void deleteEarly();

    @Query("SELECT * FROM TABLE_HISTORY_SEARCH")
    List<HistorySearchBean> getAll();

    @Query("DELETE FROM TABLE_HISTORY_SEARCH")
    void deleteAll();
}

/*
 * Stores route search POIs, listing them newest first and trimming the oldest. getSameBean finds a
 * row by exact latitude, longitude and title; a null title never matches, because NULL compares as
 * not equal.
 */
package com.zentevio.qdmetro.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zentevio.qdmetro.database.BaseDao;
import com.zentevio.qdmetro.database.entity.RouteSearchPoiBean;

import java.util.List;

@Dao
public interface RouteStationSearchPoiDao extends BaseDao<RouteSearchPoiBean> {

    @Query("SELECT * FROM TABLE_ROUTE_SEARCH_POI ORDER BY time DESC")
    List<RouteSearchPoiBean> getAll();

    @Query("SELECT COUNT(uniqueId) FROM TABLE_ROUTE_SEARCH_POI")
    int getCount();

    @Query("SELECT uniqueId FROM TABLE_ROUTE_SEARCH_POI WHERE latitude == :latitude AND longitude == :longitude AND title == :title")
    long getSameBean(double latitude, double longitude, String title);

    @Query("DELETE FROM TABLE_ROUTE_SEARCH_POI")
    void delectAll();

    /**
     * Removes every row that shares the smallest time, so ties delete several rows; on an empty
     * table MIN is NULL and nothing is removed.
     */
    @Query("DELETE FROM TABLE_ROUTE_SEARCH_POI WHERE time = (SELECT MIN(time) FROM TABLE_ROUTE_SEARCH_POI)")
    void deleteEarly();
}

/*
 * Room DAO for TABLE_APP_INFO. It adds reading every row and clearing the table to the inherited
 * writes.
 */
package com.zentevio.qdmetro.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zentevio.qdmetro.database.BaseDao;
import com.zentevio.qdmetro.database.entity.AppInfoBean;

import java.util.List;

@Dao
public interface AppInfoDao extends BaseDao<AppInfoBean> {
    
    @Query("SELECT * FROM TABLE_APP_INFO")
    List<AppInfoBean> getAll();
    
    @Query("DELETE FROM TABLE_APP_INFO")
    void deleteAll();
}

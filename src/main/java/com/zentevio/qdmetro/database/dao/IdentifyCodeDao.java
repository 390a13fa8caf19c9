/*
 * Adds type-keyed lookup and deletion for TABLE_IDENTIFY_CODE on top of the insert, update and
 * delete methods inherited from BaseDao.
 */
package com.zentevio.qdmetro.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zentevio.qdmetro.database.BaseDao;
import com.zentevio.qdmetro.database.entity.IdentifyCodeBean;

import java.util.List;

@Dao
public interface IdentifyCodeDao extends BaseDao<IdentifyCodeBean> {

    /**
     * A null type binds as NULL, which matches no row, so the result is an empty list.
     */
    @Query("SELECT * FROM TABLE_IDENTIFY_CODE WHERE type = :type")
    List<IdentifyCodeBean> getByType(String type);

    @Query("DELETE FROM TABLE_IDENTIFY_CODE WHERE type = :type")
    void deleteByType(String type);
}

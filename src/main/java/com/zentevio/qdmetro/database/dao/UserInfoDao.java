/*
 * Declares Room queries over TABLE_USER for UserBean, on top of the BaseDao operations.
 */
package com.zentevio.qdmetro.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zentevio.qdmetro.database.BaseDao;
import com.zentevio.qdmetro.database.entity.UserBean;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface UserInfoDao extends BaseDao<UserBean> {

    @Query("SELECT * FROM TABLE_USER")
    List<UserBean> getAll();

    /**
     * Only the first row is read; as a Room Flowable, it re-queries whenever TABLE_USER changes.
     */
    @Query("SELECT * FROM TABLE_USER limit 1")
    Flowable<UserBean> getUserBean();

    @Query("DELETE FROM TABLE_USER")
    void deleteAll();
}

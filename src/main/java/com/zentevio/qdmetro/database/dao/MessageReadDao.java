package com.zentevio.qdmetro.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zentevio.qdmetro.database.BaseDao;
import com.zentevio.qdmetro.database.entity.MessageReadBean;

@Dao
public interface MessageReadDao extends BaseDao<MessageReadBean> {

    /**
     * The mailId last stored for this message type, or null when the type has no row.
     */
    @Query("SELECT mailId FROM TABLE_MESSAGE_READ WHERE typeId = :typeId LIMIT 1")
    String getMessageId(String typeId);

    /**
     * False when the type has no row.
     */
    @Query("SELECT needNotice FROM TABLE_MESSAGE_READ WHERE typeId = :typeId LIMIT 1")
    boolean getMessageNoticeState(String typeId);

    @Query("SELECT * FROM TABLE_MESSAGE_READ WHERE typeId = :typeId LIMIT 1")
    MessageReadBean getMessageReadBean(String typeId);
}

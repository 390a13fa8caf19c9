/*
 * Room maps each field of this entity to a column through the getter and setter pairs below. Only
 * id is constrained, so nothing here stops two rows from sharing one typeId.
 */
package com.zentevio.qdmetro.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Rows live in TABLE_MESSAGE_READ: the last mailId seen per message type. The key column is id.
 */
@Entity(tableName = "TABLE_MESSAGE_READ")
public class MessageReadBean {

    /**
     * With autoGenerate, inserting a bean whose id is still 0 lets SQLite assign the key; a
     * nonzero id is used as given.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    private String mailId;
    private String typeId;
    private boolean needNotice;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMailId() {
        return mailId;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public boolean getNeedNotice() {
        return needNotice;
    }

    public void setNeedNotice(boolean needNotice) {
        this.needNotice = needNotice;
    }
}

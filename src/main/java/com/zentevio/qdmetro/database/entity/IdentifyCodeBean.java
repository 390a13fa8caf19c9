package com.zentevio.qdmetro.database.entity;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Rows live in TABLE_IDENTIFY_CODE: the count-down of a verification code, per type. time is the
 * elapsedRealtime when the count started, count the seconds it runs.
 */
@Entity(tableName = "TABLE_IDENTIFY_CODE", indices = {@Index(value = "uniqueId", unique = true)})
public class IdentifyCodeBean {

    @PrimaryKey(autoGenerate = true)
    private long uniqueId;// 自增id

    private long time;
    private int count;
    private String desc;
    private String type;

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

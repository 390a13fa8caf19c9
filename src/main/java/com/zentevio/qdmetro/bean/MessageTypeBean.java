/*
 * Holds a message summary: two read-state flags and a list of per-type MessageTypeItemBean
 * entries.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

/**
 * 获取消息概述的唯一对象
 */

public class MessageTypeBean {

    /**
     * needRead and read are independent booleans. Both default to false, and nothing in this class
     * keeps them consistent with each other.
     */
    private boolean needRead;
    private boolean read;
    private List<MessageTypeItemBean> messageData;

    public boolean isNeedRead() {
        return needRead;
    }

    public void setNeedRead(boolean needRead) {
        this.needRead = needRead;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public List<MessageTypeItemBean> getMessageData() {
        return messageData;
    }

    public void setMessageData(List<MessageTypeItemBean> messageData) {
        this.messageData = messageData;
    }
}

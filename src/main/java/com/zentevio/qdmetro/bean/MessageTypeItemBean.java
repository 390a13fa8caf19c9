/*
 * Holds a message type's name and id, a mailId, a messageNum count, message text, time and image
 * URL, plus needRead and needNotice flags.
 */
package com.zentevio.qdmetro.bean;

public class MessageTypeItemBean {

    private String typeName;
    private String typeId;
    private String mailId;
    /**
     * needRead is the only field with a setter, so it is the one value callers can change after
     * the object is created.
     */
    private boolean needRead;
    private int messageNum;
    private String message;
    private String time;
    private String imgUrl;
    private boolean needNotice;

    public String getTypeName() {
        return typeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getMailId() {
        return mailId;
    }

    public boolean isNeedRead() {
        return needRead;
    }

    public void setNeedRead(boolean needRead) {
        this.needRead = needRead;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isNeedNotice() {
        return needNotice;
    }
}

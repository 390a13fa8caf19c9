/*
 * Read-only message entry holding a read flag, title, content and time strings, and a
 * MessageItemSwitchBean; with no setters, a new instance reads false and null.
 */
package com.zentevio.qdmetro.bean;

public class MessageItemBean {

    private boolean read;
    private String title;
    private String content;
    private String time;
    private MessageItemSwitchBean mailJumpVo;

    public boolean isRead() {
        return read;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public MessageItemSwitchBean getMailJumpVo() {
        return mailJumpVo;
    }
}

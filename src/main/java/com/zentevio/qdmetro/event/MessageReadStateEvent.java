/*
 * Carries whether unread messages exist; this is false until set.
 */
package com.zentevio.qdmetro.event;

/**
 * 是否有未读消息通知
 */
public class MessageReadStateEvent {
    private boolean haveUnRead;

    public boolean isHaveUnRead() {
        return haveUnRead;
    }

    public void setHaveUnRead(boolean haveUnRead) {
        this.haveUnRead = haveUnRead;
    }
}

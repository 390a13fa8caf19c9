/*
 * Read-only display data with an icon link, a title, content, a flag and a channel, where flag is
 * false when never set.
 */
package com.zentevio.qdmetro.bean;

public class PermissionInfoBean {

    private String iconUrl;
    private String title;
    private String content;
    private boolean flag;
    private String channel;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isFlag() {
        return flag;
    }

    public String getChannel() {
        return channel;
    }
}

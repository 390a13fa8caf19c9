/*
 * Read-only holder of type, url and title strings; with no setters, each is null unless filled
 * from outside.
 */
package com.zentevio.qdmetro.bean;

public class UrgentNoticeItemBean {

    private String type;
    private String url;
    private String title;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}

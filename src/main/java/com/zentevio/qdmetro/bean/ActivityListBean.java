/*
 * Holds six strings (id, url, type, title, mid, code) with getters only; all stay null unless
 * filled by reflection.
 */
package com.zentevio.qdmetro.bean;

public class ActivityListBean {

    private String id;
    private String url;
    private String type;
    private String title;
    private String mid;
    private String code;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getMid() {
        return mid;
    }

    public String getCode() {
        return code;
    }
}

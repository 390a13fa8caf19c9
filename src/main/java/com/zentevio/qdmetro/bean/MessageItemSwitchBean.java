/*
 * Holds type, id and url strings, exposed only through getters, so each starts null.
 */
package com.zentevio.qdmetro.bean;

public class MessageItemSwitchBean {

    private String type;
    private String id;
    private String url;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}

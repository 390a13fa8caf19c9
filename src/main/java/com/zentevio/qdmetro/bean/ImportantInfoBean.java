/*
 * Read-only notice with an exist flag and three strings; exist is a primitive boolean, so it reads
 * false when never assigned.
 */
package com.zentevio.qdmetro.bean;

public class ImportantInfoBean {

    private boolean exist;
    private String content;
    private String title;
    private String name;

    public boolean isExist() {
        return exist;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }
}

/*
 * Read-only title and content strings, both null without outside assignment.
 */
package com.zentevio.qdmetro.bean;

public class DiscountBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

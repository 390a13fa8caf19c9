/*
 * Read-only item with title, subtitle, number and unit strings; number is text, so it is neither
 * parsed nor checked.
 */
package com.zentevio.qdmetro.bean;

public class MetroRelateItemBean {

    private String title;
    private String subtitle;
    private String number;
    private String unit;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getNumber() {
        return number;
    }

    public String getUnit() {
        return unit;
    }
}

/*
 * Read-only holder for a year and a month, both kept as strings.
 */
package com.zentevio.qdmetro.module.openinvoice.bean;

public class EarlistDateBean {

    private String year;
    private String month;

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }
}

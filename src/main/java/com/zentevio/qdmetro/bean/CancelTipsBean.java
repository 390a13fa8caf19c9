/*
 * Holds one tips string, which stays null unless filled.
 */
package com.zentevio.qdmetro.bean;

public class CancelTipsBean {

    private String tips;

    public String getTips() {
        return tips;
    }
}

/*
 * Holds a single maximum count as a string, so callers must parse it before any numeric
 * comparison.
 */
package com.zentevio.qdmetro.bean;

public class TicketMaxCountBean {

    private String maxCount;

    public String getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }
}

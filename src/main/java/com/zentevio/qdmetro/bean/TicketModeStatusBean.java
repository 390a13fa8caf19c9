/*
 * Read-only pair of type and status strings, both null until filled from outside this class.
 */
package com.zentevio.qdmetro.bean;

public class TicketModeStatusBean {

    private String type;
    private String status;

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }
}

/*
 * Holds a ticket state string, which is null until set.
 */
package com.zentevio.qdmetro.bean;

public class RefundResultBean {

    private String ticketState;

    public String getTicketState() {
        return ticketState;
    }

    public void setTicketState(String ticketState) {
        this.ticketState = ticketState;
    }
}

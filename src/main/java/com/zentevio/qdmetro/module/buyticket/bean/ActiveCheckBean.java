/*
 * Read-only holder of three status strings. No method assigns them, so each stays null unless
 * filled from outside the class's methods.
 */
package com.zentevio.qdmetro.module.buyticket.bean;

public class ActiveCheckBean {

    private String agreementStatus;
    private String ticketStatus;
    private String ticketTime;

    public String getAgreementStatus() {
        return agreementStatus;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public String getTicketTime() {
        return ticketTime;
    }
}

/*
 * Carries a ticket mode string, fixed at construction and read-only afterwards.
 */
package com.zentevio.qdmetro.event;

public class ChangeModeEvent {
    private String ticketMode;

    public ChangeModeEvent(String ticketMode) {
        this.ticketMode = ticketMode;
    }

    public String getTicketMode() {
        return ticketMode;
    }
}

/*
 * Read-only holder of a return code, a success flag, nfc and ticket strings, and an
 * NfcTicketKeyBean; with no setters, unset fields read false or null.
 */
package com.zentevio.qdmetro.bean;

public class TicketModeBean {

    private String retCode;
    private boolean success;
    private String nfc;
    private String ticket;
    private NfcTicketKeyBean key;

    public String getRetCode() {
        return retCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getNfc() {
        return nfc;
    }

    public String getTicket() {
        return ticket;
    }

    public NfcTicketKeyBean getKey() {
        return key;
    }
}

/*
 * Holds an exception code, message and link URL, an inOutStatus, two generic params, a token and a
 * ticketId, all as strings.
 */
package com.zentevio.qdmetro.bean;

public class MetroCodeSignBean {

    private String exceptionCode;
    private String exceptionMsg;
    private String exceptionLinkUrl;
    private String inOutStatus;
    private String param1;
    private String param2;
    /**
     * token and ticketId are the only fields with setters, so they are the only values this class
     * lets callers replace; the other fields have getters only.
     */
    private String token;
    private String ticketId;

    public String getExceptionCode() {
        return exceptionCode;
    }

    public String getExceptionMsg() {
        return exceptionMsg;
    }

    public String getExceptionLinkUrl() {
        return exceptionLinkUrl;
    }

    public String getInOutStatus() {
        return inOutStatus;
    }

    public String getParam1() {
        return param1;
    }

    public String getParam2() {
        return param2;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }
}

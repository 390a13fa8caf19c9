/*
 * Read-only detail of one order, with every value, including amounts, counts and times, kept as a
 * String.
 */
package com.zentevio.qdmetro.bean;

public class OrderDetailBean {

    /**
     * No setter or constructor sets these fields, so only reflection from outside fills them, and
     * they are null otherwise.
     */
    private String ticketState;
    private String orderNo;
    /**
     * Each station comes as a code and a display name in separate fields, and the two are not
     * cross-checked here.
     */
    private String entryStationCode;
    private String entryStation;
    private String exitStationCode;
    private String exitStation;
    private String ticketMsg;
    /**
     * ticketAmount, price and ticketCount are text, so arithmetic on them needs parsing first;
     * ticketTime and statusTime are text as well, not epoch numbers.
     */
    private String ticketAmount;
    private String price;
    private String ticketTime;
    private String ticketCount;
    private String channel;
    private String channelName;
    private String statusTime;

    public String getTicketState() {
        return ticketState;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getEntryStationCode() {
        return entryStationCode;
    }

    public String getEntryStation() {
        return entryStation;
    }

    public String getExitStationCode() {
        return exitStationCode;
    }

    public String getExitStation() {
        return exitStation;
    }

    public String getTicketMsg() {
        return ticketMsg;
    }

    public String getTicketAmount() {
        return ticketAmount;
    }

    public String getPrice() {
        return price;
    }

    public String getTicketTime() {
        return ticketTime;
    }

    public String getTicketCount() {
        return ticketCount;
    }

    public String getChannel() {
        return channel;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getStatusTime() {
        return statusTime;
    }
}

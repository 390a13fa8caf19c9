/*
 * Holds one ride record. It covers entry and exit stations and times, counting fields, payment
 * amounts and channel data, a companion-ticket flag and a list of discount lines. Nearly every
 * value is a string, so amounts and dates are not parsed here and reach callers as raw text.
 * Fields without setters can be filled only by code that writes them directly; otherwise they stay
 * null.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class RideRecordItemBean {

    private String tradeOrderNo;
    private String entryStationName;
    private String exitStationName;
    private String countingTimes;
    private String entryDate;
    private String exitDate;
    private String debitRequestResult;
    private String orderExpType;
    private String countingFlag;
    private String payAmount;
    private String agmMode;
    /**
     * The only boolean field, read through isCompanionTicket and false when never set;
     * companionDesc is a separate string.
     */
    private boolean companionTicket;
    private String companionDesc;
    private String offlineFlag;
    private String channelName;
    private String payChannelCode;
    private String payTradeOrderNo;
    private String payOrderNoDate;
    private String settleType;
    private String totalAmount;
    /**
     * Each entry is a RideRecordDiscountItemBean; the list is null, not empty, when never set, so
     * callers must check it before iterating.
     */
    private List<RideRecordDiscountItemBean> discountInfo;

    public String getTradeOrderNo() {
        return tradeOrderNo;
    }

    public String getEntryStationName() {
        return entryStationName;
    }

    public String getExitStationName() {
        return exitStationName;
    }

    public String getCountingTimes() {
        return countingTimes;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public String getExitDate() {
        return exitDate;
    }

    public String getDebitRequestResult() {
        return debitRequestResult;
    }

    public String getOrderExpType() {
        return orderExpType;
    }

    public String getCountingFlag() {
        return countingFlag;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getAgmMode() {
        return agmMode;
    }

    /**
     * The only setter in the class, letting callers overwrite agmMode after the record has been
     * filled.
     */
    public void setAgmMode(String agmMode) {
        this.agmMode = agmMode;
    }

    public boolean isCompanionTicket() {
        return companionTicket;
    }

    public String getCompanionDesc() {
        return companionDesc;
    }

    public String getOfflineFlag() {
        return offlineFlag;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getPayChannelCode() {
        return payChannelCode;
    }

    public String getPayTradeOrderNo() {
        return payTradeOrderNo;
    }

    public String getPayOrderNoDate() {
        return payOrderNoDate;
    }

    public String getSettleType() {
        return settleType;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public List<RideRecordDiscountItemBean> getDiscountInfo() {
        return discountInfo;
    }
}

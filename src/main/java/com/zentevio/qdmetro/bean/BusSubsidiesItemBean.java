/*
 * Holds one subsidy order entry as eight strings: two amounts, a payment channel, a payres value,
 * remarks, a date, a time and an uplineid value. Nothing is parsed or checked here, so amounts and
 * date/time keep whatever text was set and callers must convert them.
 */
package com.zentevio.qdmetro.bean;

public class BusSubsidiesItemBean {
    /**
     * Both origAmt and txnAmt are text, not numbers; compared as strings, "100" sorts before "20".
     */
    private String origAmt;
    private String paymentChannel;
    private String payres;
    private String remarks;
    private String txnAmt;
    /**
     * Date and time are stored in separate fields, so ordering entries by moment needs both.
     */
    private String txnDate;
    private String txnTime;
    private String uplineid;

    public String getOrigAmt() {
        return origAmt;
    }

    public void setOrigAmt(String origAmt) {
        this.origAmt = origAmt;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public String getPayres() {
        return payres;
    }

    public void setPayres(String payres) {
        this.payres = payres;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTxnAmt() {
        return txnAmt;
    }

    public void setTxnAmt(String txnAmt) {
        this.txnAmt = txnAmt;
    }

    public String getTxnDate() {
        return txnDate;
    }

    public void setTxnDate(String txnDate) {
        this.txnDate = txnDate;
    }

    public String getTxnTime() {
        return txnTime;
    }

    public void setTxnTime(String txnTime) {
        this.txnTime = txnTime;
    }

    public String getUplineid() {
        return uplineid;
    }

    public void setUplineid(String uplineid) {
        this.uplineid = uplineid;
    }
}

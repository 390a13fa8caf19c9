/*
 * Holds one trip or order record shown by XcListAdapter, filled through setters with fields that
 * default to null or 0. The adapter reads only the two stations, the two order dates and
 * orderAmount. Everything else is carried along as data. It is Serializable, and all its fields
 * are strings or primitives, so it can be serialized whole.
 */
package com.zentevio.qdmetro.module.openinvoice.bean;

import java.io.Serializable;

public class XcListBean implements Serializable {

    /**
     * Text field, separate from orderAmount; XcListAdapter does not read it.
     */
    private String amount;
    private String countingTicketCode;
    private String countingTicketName;
    private String endstation;
    private int id;
    private long invoiceDate;
    private String invoiceNo;
    private String invoiceOrderType;
    private String invoiceType;
    private int mainId;
    /**
     * Integer count of hundredths: XcListAdapter prints 1234 as "12.34", 7 as "0.07", and anything
     * 0 or below as "0.00".
     */
    private int orderAmount;
    /**
     * XcListAdapter prints this one with both date and time.
     */
    private long orderDate;
    /**
     * XcListAdapter prints only the time of day of this one, after a "-".
     */
    private long orderendDate;
    private String orderid;
    /**
     * Null or empty leaves the row's start text blank in XcListAdapter; the same goes for
     * endstation.
     */
    private String startstation;
    private String userid;
    private String writeoffNum;
    private String writeoffStatus;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCountingTicketCode() {
        return countingTicketCode;
    }

    public void setCountingTicketCode(String countingTicketCode) {
        this.countingTicketCode = countingTicketCode;
    }

    public String getCountingTicketName() {
        return countingTicketName;
    }

    public void setCountingTicketName(String countingTicketName) {
        this.countingTicketName = countingTicketName;
    }

    public String getEndstation() {
        return endstation;
    }

    public void setEndstation(String endstation) {
        this.endstation = endstation;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(long invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceOrderType() {
        return invoiceOrderType;
    }

    public void setInvoiceOrderType(String invoiceOrderType) {
        this.invoiceOrderType = invoiceOrderType;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public int getMainId() {
        return mainId;
    }

    public void setMainId(int mainId) {
        this.mainId = mainId;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    public long getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(long orderDate) {
        this.orderDate = orderDate;
    }

    public long getOrderendDate() {
        return orderendDate;
    }

    public void setOrderendDate(long orderendDate) {
        this.orderendDate = orderendDate;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getStartstation() {
        return startstation;
    }

    public void setStartstation(String startstation) {
        this.startstation = startstation;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getWriteoffNum() {
        return writeoffNum;
    }

    public void setWriteoffNum(String writeoffNum) {
        this.writeoffNum = writeoffNum;
    }

    public String getWriteoffStatus() {
        return writeoffStatus;
    }

    public void setWriteoffStatus(String writeoffStatus) {
        this.writeoffStatus = writeoffStatus;
    }
}

/*
 * Read-only detail of one purchased ticket, keeping order, payment, employee, refund and cancel
 * data in one flat object. Every field is a string with a getter only. Each field is therefore
 * null until filled from outside the class's methods. A caller cannot tell a field that never
 * arrived from one set to null.
 */
package com.zentevio.qdmetro.module.buyticket.bean;

public class TicketListDetailBean {

    /**
     * Status and showType are free strings, and the class attaches no meaning to any of their
     * values.
     */
    private String status;
    private String orderNo;
    private String ticketCode;
    private String ticketType;
    private String ticketIcon;
    private String ticketName;
    private String origAmount;
    private String remainTimes;
    private String createDate;
    private String activeDate;
    private String overTimeDate;
    private String payDate;
    private String payChannelName;
    /**
     * PayAmount and refundAmount sit beside origAmount as strings, so any comparison of these
     * amounts needs parsing first.
     */
    private String payAmount;
    private String logicCard;
    private String protocol;
    /**
     * The employee fields form their own group, next to the ticket's order, payment and refund
     * data.
     */
    private String employeeImg;
    private String employeeName;
    private String employeeDepartment;
    private String employeeNumber;
    /**
     * The refund and cancel fields are independent strings, and nothing here ties them to status.
     * Several of them may be set at once, or all may be null.
     */
    private String refundDate;
    private String refundAmount;
    private String refundReason;
    private String cancelReason;
    /**
     * ShowType is the last field and, like the rest, has no default beyond null.
     */
    private String showType;

    public String getStatus() {
        return status;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getTicketIcon() {
        return ticketIcon;
    }

    public String getTicketName() {
        return ticketName;
    }

    public String getOrigAmount() {
        return origAmount;
    }

    public String getRemainTimes() {
        return remainTimes;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getActiveDate() {
        return activeDate;
    }

    public String getOverTimeDate() {
        return overTimeDate;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getPayChannelName() {
        return payChannelName;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getLogicCard() {
        return logicCard;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getEmployeeImg() {
        return employeeImg;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmployeeDepartment() {
        return employeeDepartment;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public String getRefundDate() {
        return refundDate;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getShowType() {
        return showType;
    }
}

/*
 * Read-only result of a payment: status and text fields as strings, plus two int amounts.
 */
package com.zentevio.qdmetro.module.buyticket.bean;

public class PayResultBean {

    private String status;
    private String tips;
    private String ticketCode;
    private String ticketTypeName;
    /**
     * DiscountAmt and ticketPrice are ints, so they default to 0 when never set, while totalCounts
     * and the other fields default to null. A missing discount and a zero discount therefore look
     * the same.
     */
    private int discountAmt;
    private int ticketPrice;
    private String totalCounts;
    private String usefulLife;
    private String attention;

    public String getStatus() {
        return status;
    }

    public String getTips() {
        return tips;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public String getTicketTypeName() {
        return ticketTypeName;
    }

    public int getDiscountAmt() {
        return discountAmt;
    }

    public int getTicketPrice() {
        return ticketPrice;
    }

    public String getTotalCounts() {
        return totalCounts;
    }

    public String getUsefulLife() {
        return usefulLife;
    }

    public String getAttention() {
        return attention;
    }
}

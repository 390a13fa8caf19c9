/*
 * Read-only pair of an order number and its paymentInfo text, with no setters.
 */
package com.zentevio.qdmetro.bean;

public class OrderBean {

    private String orderNo;
    private String paymentInfo;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaymentInfo() {
        return paymentInfo;
    }
}

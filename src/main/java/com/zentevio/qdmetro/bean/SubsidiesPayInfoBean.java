/*
 * Read-only pair of a payment channel string and a payment info string, neither parsed here.
 */
package com.zentevio.qdmetro.bean;

public class SubsidiesPayInfoBean {

    private String payChannel;
    private String paymentInfo;

    public String getPayChannel() {
        return payChannel;
    }

    public String getPaymentInfo() {
        return paymentInfo;
    }
}

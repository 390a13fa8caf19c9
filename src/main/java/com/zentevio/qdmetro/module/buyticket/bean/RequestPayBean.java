/*
 * Wraps one paymentInfo string, exposed read-only and null until filled from outside.
 */
package com.zentevio.qdmetro.module.buyticket.bean;

public class RequestPayBean {

    private String paymentInfo;

    public String getPaymentInfo() {
        return paymentInfo;
    }
}

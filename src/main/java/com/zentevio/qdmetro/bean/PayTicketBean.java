/*
 * Holds only a paymentInfo string, read-only, with no setter.
 */
package com.zentevio.qdmetro.bean;

public class PayTicketBean {

    private String paymentInfo;

    public String getPaymentInfo() {
        return paymentInfo;
    }
}

/*
 * Read-only status and id strings, with no setter or constructor to fill them.
 */
package com.zentevio.qdmetro.bean;

public class PaymentBindResultBean {

    private String status;
    private String id;

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }
}

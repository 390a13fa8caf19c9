/*
 * Holds only an order number string, which is null until filled from outside the class's methods.
 */
package com.zentevio.qdmetro.module.buyticket.bean;

public class RequestOrderBean {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}

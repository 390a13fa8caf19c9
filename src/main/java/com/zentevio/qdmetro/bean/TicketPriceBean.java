/*
 * Read-only holder of one price, kept as a string rather than a number.
 */
package com.zentevio.qdmetro.bean;

public class TicketPriceBean {

    private String price;

    public String getPrice() {
        return price;
    }
}

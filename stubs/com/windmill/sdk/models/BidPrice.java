// Stand-in for the ToBid/WindMill ad mediation SDK (com.windmill.sdk): a bid an adapter reports.
package com.windmill.sdk.models;

public class BidPrice {

    private final String price;

    public BidPrice(String price) {
        this.price = price;
    }
}

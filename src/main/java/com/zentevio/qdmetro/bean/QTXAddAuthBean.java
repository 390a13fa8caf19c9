/*
 * Holds a single merchantToken string, read-only, with no setter.
 */
package com.zentevio.qdmetro.bean;

public class QTXAddAuthBean {

    private String merchantToken;

    public String getMerchantToken() {
        return merchantToken;
    }
}

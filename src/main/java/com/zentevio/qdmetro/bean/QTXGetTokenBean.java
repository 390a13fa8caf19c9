/*
 * Serializable holder for a single merchantToken string, which stays null until the setter runs.
 */
package com.zentevio.qdmetro.bean;

import java.io.Serializable;

public class QTXGetTokenBean implements Serializable {

    private String merchantToken;

    public String getMerchantToken() {
        return merchantToken;
    }

    public void setMerchantToken(String merchantToken) {
        this.merchantToken = merchantToken;
    }
}

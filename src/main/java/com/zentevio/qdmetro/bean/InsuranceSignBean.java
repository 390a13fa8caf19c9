/*
 * Holds a single sign string exposed read-only; it starts null.
 */
package com.zentevio.qdmetro.bean;

public class InsuranceSignBean {

    private String sign;

    public String getSign() {
        return sign;
    }
}

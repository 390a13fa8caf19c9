/*
 * Holds only a qrCode string, read-only, with no setter or constructor.
 */
package com.zentevio.qdmetro.bean;

public class NotifyItpResultBean {

    private String qrCode;

    public String getQrCode() {
        return qrCode;
    }
}

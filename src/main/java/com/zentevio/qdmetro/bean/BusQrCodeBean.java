/*
 * Holds a QR code string with a return code and message, an exception link and an int failedCount
 * that reads 0 when not filled.
 */
package com.zentevio.qdmetro.bean;

public class BusQrCodeBean {

    private String retCode;
    private String qrCode;
    private int failedCount;
    private String retMsg;
    private String exceptionLinkUrl;

    public String getRetCode() {
        return retCode;
    }

    public String getQrCode() {
        return qrCode;
    }

    public int getFailedCount() {
        return failedCount;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public String getExceptionLinkUrl() {
        return exceptionLinkUrl;
    }
}

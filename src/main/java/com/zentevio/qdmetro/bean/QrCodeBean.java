/*
 * Read-only reply holding a return code and message together with a qrCode and its type, all
 * strings, with no setters.
 */
package com.zentevio.qdmetro.bean;

public class QrCodeBean {

    private String retCode;
    private String qrCode;
    private String type;
    private String retMsg;

    public String getRetCode() {
        return retCode;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getType() {
        return type;
    }

    public String getRetMsg() {
        return retMsg;
    }
}

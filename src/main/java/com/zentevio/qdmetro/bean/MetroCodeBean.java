/*
 * Holds a return code and message fixed at construction, plus a refresh flag, a qrCode string and
 * a type that are set afterwards.
 */
package com.zentevio.qdmetro.bean;

public class MetroCodeBean {

    private String retCode;
    private boolean refresh;
    private String qrCode;
    private String type;
    private String retMsg;

    /**
     * Only retCode and retMsg are taken here; refresh stays false, and qrCode and type stay null
     * until their setters run.
     */
    public MetroCodeBean(String retCode, String retMsg) {
        this.retCode = retCode;
        this.retMsg = retMsg;
    }

    public String getRetCode() {
        return retCode;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRetMsg() {
        return retMsg;
    }
}

/*
 * Holds a certification id, which can be set, and a signInfo string that has only a getter and so
 * stays null unless written directly.
 */
package com.zentevio.qdmetro.bean;

public class SignResultBean {

    private String certificationId;
    private String signInfo;

    public String getCertificationId() {
        return certificationId;
    }

    public void setCertificationId(String certificationId) {
        this.certificationId = certificationId;
    }

    public String getSignInfo() {
        return signInfo;
    }
}

/*
 * Holds three strings, message, signature and signType, with getters only.
 */
package com.zentevio.qdmetro.bean;

public class CgSignInfo {

    private String message;
    private String signature;
    private String signType;

    public String getMessage() {
        return message;
    }

    public String getSignature() {
        return signature;
    }

    public String getSignType() {
        return signType;
    }
}

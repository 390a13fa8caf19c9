/*
 * Read-only set of eleven strings for a signing request, from appid and notify_url through sign,
 * timestamp and return_app; the getters keep the underscore field names.
 */
package com.zentevio.qdmetro.bean;

public class SignInfoBean {

    private String appid;
    private String notify_url;
    private String mch_id;
    private String plan_id;
    private String contract_code;
    private String request_serial;
    private String contract_display_account;
    private String version;
    /**
     * Held as given: nothing here computes the signature or checks it against the other fields.
     * The timestamp is also a string rather than a number.
     */
    private String sign;
    private String timestamp;
    private String return_app;

    public String getAppid() {
        return appid;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public String getContract_code() {
        return contract_code;
    }

    public String getRequest_serial() {
        return request_serial;
    }

    public String getContract_display_account() {
        return contract_display_account;
    }

    public String getVersion() {
        return version;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getReturn_app() {
        return return_app;
    }
}

/*
 * Mutable counterpart of SignInfoBean: the same signing strings minus return_app, each with a
 * getter and a setter, so every value can be built or changed in code.
 */
package com.zentevio.qdmetro.bean;

public class SignIngoRes1Bean {

    /**
     * Setting another field leaves sign unchanged, and nothing here recomputes it, so sign and the
     * other values can drift apart if only one is updated.
     */
    private String sign;
    private String notify_url;
    private String appid;
    private String mch_id;
    private String plan_id;
    private String contract_code;
    private String request_serial;
    private String contract_display_account;
    private String version;
    /**
     * A string, unlike the long timestamps in the sign-in and sign-out results, so no numeric
     * range or unit is enforced.
     */
    private String timestamp;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getContract_code() {
        return contract_code;
    }

    public void setContract_code(String contract_code) {
        this.contract_code = contract_code;
    }

    public String getRequest_serial() {
        return request_serial;
    }

    public void setRequest_serial(String request_serial) {
        this.request_serial = request_serial;
    }

    public String getContract_display_account() {
        return contract_display_account;
    }

    public void setContract_display_account(String contract_display_account) {
        this.contract_display_account = contract_display_account;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Accepts any string, including null or an empty one, without parsing it.
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}

/*
 * Carries the String values of one request in twelve fields, each paired with a getter and setter
 * that store and return the reference unchanged, null included. Besides the instance accessors
 * there is one static method, which only reports the serialization version number.
 */
package org.velsatia.eticket.bean;

import java.io.Serializable;

/**
 * 查询分行下的用户身份是否支持快速开通
 */
public class YFW009ReqParams implements Serializable {
    /**
     * Kept at 1 so serialized instances stay readable after field changes; the static getter below
     * returns this same value.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 商户号
     */
    private String MERCHANTID;
    /**
     * 终端号
     */
    private String POSID;
    /**
     * 分行号
     */
    private String BRANCHID;
    /**
     * 交易码
     */
    private String TXCODE;
    /**
     * 证件类型
     */
    private String Crdt_TpCd;
    /**
     * 证件号码
     */
    private String Crdt_No;
    /**
     * 姓名/证件首位
     */
    private String Cst_AccNo_ShrtNm;
    /**
     * 密码
     */
    private String Password;

    /**
     *系统代码
     */
    private String sys_code;

    /**
     *系统名称
     */
    private String app_name;

    /**
     *移动平台代码
     */
    private String mp_code;

    /**
     *安全版本号
     */
    private String sec_version;

    /**
     * The last four fields start with a lowercase letter, so their accessors capitalise only the
     * first letter, as in getSys_code for sys_code.
     */
    public String getSys_code() {
        return sys_code;
    }

    public void setSys_code(String sys_code) {
        this.sys_code = sys_code;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getMp_code() {
        return mp_code;
    }

    public void setMp_code(String mp_code) {
        this.mp_code = mp_code;
    }

    public String getSec_version() {
        return sec_version;
    }

    public void setSec_version(String sec_version) {
        this.sec_version = sec_version;
    }

    public  String getMERCHANTID() {
        return MERCHANTID;
    }

    public void setMERCHANTID(String value) {
        this.MERCHANTID = value;
    }

    public  String getPOSID() {
        return POSID;
    }

    public void setPOSID(String value) {
        this.POSID = value;
    }

    public  String getBRANCHID() {
        return BRANCHID;
    }

    public void setBRANCHID(String value) {
        this.BRANCHID = value;
    }

    public  String getTXCODE() {
        return TXCODE;
    }

    public void setTXCODE(String value) {
        this.TXCODE = value;
    }

    public  String getCrdt_TpCd() {
        return Crdt_TpCd;
    }

    public void setCrdt_TpCd(String value) {
        this.Crdt_TpCd = value;
    }

    public  String getCrdt_No() {
        return Crdt_No;
    }

    public void setCrdt_No(String value) {
        this.Crdt_No = value;
    }

    public  String getCst_AccNo_ShrtNm() {
        return Cst_AccNo_ShrtNm;
    }

    public void setCst_AccNo_ShrtNm(String value) {
        this.Cst_AccNo_ShrtNm = value;
    }

    public String getPassword() {
        return Password;
    }

    /**
     * The parameter shadows the field of the same name, so this.Password is what stores the value.
     */
    public void setPassword(String Password) {
        this.Password = Password;
    }

    /**
     * Being static, it belongs to the class and always returns 1; java.beans introspection skips
     * static methods, so it never becomes a bean property.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}

/*
 * Collects the values of one request as 19 String fields, each with its own getter and setter, so
 * a caller fills an empty instance field by field and reads the values back through the getters.
 * The class holds no logic: it adds no defaults, no checks and no conversions, and every field
 * stays null until its setter runs. Equality is that of Object, since neither equals nor hashCode
 * is overridden, so two instances with identical values are still different objects.
 */
package org.velsatia.eticket.bean;

import java.io.Serializable;

public class YFW003ReqParams implements Serializable{

    /**
     * An explicit, fixed value keeps serialized instances readable across field changes, as long
     * as the number itself is left alone.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 动态密钥
     */
    private String NSKEY;
    /**
     * 手机银行接口监控
     */
    private String CCBTraceId;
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
     * 姓名
     */
    private String Cst_AccNo_ShrtNm;
    /**
     * 卡号
     */
    private String Cst_AccNo;
    /**
     * 中间号
     */
    private String AccNo_Nm;
    /**
     * 接入方行号
     */
    private String Hdl_InsID;
    /**
     * 签名token
     */
    private String token;
    /**
     * 外部请求参考号
     */
    private String externalRefNumber;
    /**
     * 预留类型代码
     */
    private String Rsrv_TpCd;
    /**
     * 开卡手机号
     */
    private String MblPh_No;
    /**
     * 银行代码
     */
    private String TnAc_BnkCD;
    /**
     * 短信验证码
     */
    private String SMS_Vld_CD;
    /**
     * 人脸照片
     */
    private String UrlPattern;

    /**
     * Accessors follow the field names character for character, underscores and capitals included,
     * so a renamed field needs its getter and setter renamed in step to keep the pairs matched.
     */
    public String getCCBTraceId() {
        return CCBTraceId;
    }

    public void setCCBTraceId(String value) {
        this.CCBTraceId = value;
    }

    public String getMERCHANTID() {
        return MERCHANTID;
    }

    public void setMERCHANTID(String value) {
        this.MERCHANTID = value;
    }

    public String getPOSID() {
        return POSID;
    }

    public void setPOSID(String value) {
        this.POSID = value;
    }

    public String getBRANCHID() {
        return BRANCHID;
    }

    public void setBRANCHID(String value) {
        this.BRANCHID = value;
    }

    public String getTXCODE() {
        return TXCODE;
    }

    public void setTXCODE(String value) {
        this.TXCODE = value;
    }

    public String getCrdt_TpCd() {
        return Crdt_TpCd;
    }

    public void setCrdt_TpCd(String value) {
        this.Crdt_TpCd = value;
    }

    public String getCrdt_No() {
        return Crdt_No;
    }

    public void setCrdt_No(String value) {
        this.Crdt_No = value;
    }

    public String getCst_AccNo_ShrtNm() {
        return Cst_AccNo_ShrtNm;
    }

    public void setCst_AccNo_ShrtNm(String value) {
        this.Cst_AccNo_ShrtNm = value;
    }

    /**
     * Accessors are not in field order; SMS_Vld_CD is declared near the end yet its pair appears
     * here, which makes no difference to behaviour.
     */
    public String getSMS_Vld_CD() {
        return SMS_Vld_CD;
    }

    public void setSMS_Vld_CD(String value) {
        this.SMS_Vld_CD = value;
    }

    public String getToken() {
        return token;
    }

    /**
     * The parameter shares the field's name, so this.token is what reaches the field; without it
     * the assignment would only overwrite the parameter.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getExternalRefNumber() {
        return externalRefNumber;
    }

    public void setExternalRefNumber(String externalRefNumber) {
        this.externalRefNumber = externalRefNumber;
    }

    public String getRsrv_TpCd() {
        return Rsrv_TpCd;
    }

    public void setRsrv_TpCd(String value) {
        this.Rsrv_TpCd = value;
    }

    public String getCst_AccNo() {
        return Cst_AccNo;
    }

    public void setCst_AccNo(String value) {
        this.Cst_AccNo = value;
    }

    public String getAccNo_Nm() {
        return AccNo_Nm;
    }

    public void setAccNo_Nm(String value) {
        this.AccNo_Nm = value;
    }

    public String getHdl_InsID() {
        return Hdl_InsID;
    }

    public void setHdl_InsID(String value) {
        this.Hdl_InsID = value;
    }

    public String getMblPh_No() {
        return MblPh_No;
    }

    public void setMblPh_No(String value) {
        this.MblPh_No = value;
    }

    public String getTnAc_BnkCD() {
        return TnAc_BnkCD;
    }

    public void setTnAc_BnkCD(String value) {
        this.TnAc_BnkCD = value;
    }

    /**
     * NSKEY is the first field declared but its accessors come last; like the rest it is stored
     * and returned untouched.
     */
    public String getNSKEY() {
        return NSKEY;
    }

    public void setNSKEY(String value) {
        this.NSKEY = value;
    }

    public String getUrlPattern() {
        return UrlPattern;
    }

    public void setUrlPattern(String value) {
        this.UrlPattern = value;
    }
}

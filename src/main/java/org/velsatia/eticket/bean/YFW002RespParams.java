/*
 * Keeps one response as plain String fields, each reached through its own getter and setter, apart
 * from timestamp and uuid, which have no accessors. Nothing is checked or converted: a setter
 * stores exactly the reference it receives, null or empty included, and the getter returns that
 * same reference.
 */
package org.velsatia.eticket.bean;

import java.io.Serializable;

public class YFW002RespParams implements Serializable {

    /**
     * Fixed at 1 so Java serialization still reads instances back after fields are added or
     * removed; changing the number makes earlier streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Without a getter or setter, this field and uuid can be filled or read only through Java
     * serialization or field-level reflection.
     */
    private String timestamp;
    private String uuid;
    /**
     * 银行卡流水号
     */
    private String USP_TRACE_NO;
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
     * 接入方行号
     */

    private String Hdl_InsID;
    private String TnAc_BnkCD;
    private String TRACEID;
    /**
     * ERRORCODE and ERRORMSG are independent; no method derives one from the other or checks that
     * they agree.
     */
    private String ERRORCODE;
    private String ERRORMSG;

    public String getUSP_TRACE_NO() {
        return USP_TRACE_NO;
    }

    public void setUSP_TRACE_NO(String value) {
        this.USP_TRACE_NO = value;
    }

    public String getToken() {
        return token;
    }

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

    public String getHdl_InsID() {
        return Hdl_InsID;
    }

    public void setHdl_InsID(String value) {
        this.Hdl_InsID = value;
    }

    public String getTnAc_BnkCD() {
        return TnAc_BnkCD;
    }

    public void setTnAc_BnkCD(String value) {
        this.TnAc_BnkCD = value;
    }

    public String getTRACEID() {
        return TRACEID;
    }

    public void setTRACEID(String value) {
        this.TRACEID = value;
    }

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public void setERRORCODE(String value) {
        this.ERRORCODE = value;
    }

    public String getERRORMSG() {
        return ERRORMSG;
    }

    public void setERRORMSG(String value) {
        this.ERRORMSG = value;
    }

}

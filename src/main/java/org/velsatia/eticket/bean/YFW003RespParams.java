/*
 * Gathers one response into String fields with getter and setter pairs, except timestamp and uuid,
 * which have none; values are stored and returned without checks.
 */
package org.velsatia.eticket.bean;

import java.io.Serializable;

public class YFW003RespParams implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Only Java serialization or field reflection can reach this field and uuid, since no method
     * here reads or writes them.
     */
    private String timestamp;
    private String uuid;
    /**
     * 银行卡流水号
     */
    private String USP_TRACE_NO;
    /**
     * 状态
     */
    private String STATUS;
    private String TRACEID;
    private String ERRORCODE;
    private String ERRORMSG;


    public String getUSP_TRACE_NO() {
        return USP_TRACE_NO;
    }

    public void setUSP_TRACE_NO(String value) {
        this.USP_TRACE_NO = value;
    }

    public String getSTATUS() {
        return STATUS;
    }

    /**
     * Parameter and field share a name, so the this qualifier is needed to reach the field.
     */
    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getTRACEID() {
        return TRACEID;
    }

    public void setTRACEID(String TRACEID) {
        this.TRACEID = TRACEID;
    }

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public String getERRORMSG() {
        return ERRORMSG;
    }

    public void setERRORMSG(String ERRORMSG) {
        this.ERRORMSG = ERRORMSG;
    }
}

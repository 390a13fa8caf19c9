/*
 * Wraps the five String values of one request, each with a getter and setter that store and return
 * the reference unchanged; every field is null until set.
 */
package org.velsatia.eticket.bean;

import java.io.Serializable;

public class YJBJ01ReqParams implements Serializable{

    /**
     * Fixed so serialized instances remain readable after fields change; only a change to this
     * number itself breaks that.
     */
    private static final long serialVersionUID = 1L;

    /** 商户号 */
    private String MERCHANTID;
    /** 终端号 */
    private String POSID;
    /** 分行号  */
    private String BRANCHID;
    /** 交易码 */
    private String TXCODE;
    /** 用户号 */
    private String Cst_ID;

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

    public  String getCst_ID() {
        return Cst_ID;
    }

    public void setCst_ID(String value) {
        this.Cst_ID = value;
    }
}

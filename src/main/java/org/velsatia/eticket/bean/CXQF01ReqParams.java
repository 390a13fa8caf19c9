/*
 * Serializable request body for a CXQF01 call: branch, POS and merchant ids, transaction code,
 * customer id and wallet type, all strings with plain accessors and no checks.
 */
package org.velsatia.eticket.bean;

import java.io.Serializable;

public class CXQF01ReqParams implements Serializable {


    private String BRANCHID;
    private String POSID;
    private String MERCHANTID;

    private String TXCODE;

    private String Cst_ID;
    private String wallet_type;

    public String getWallet_type() {
        return wallet_type;
    }

    public void setWallet_type(String wallet_type) {
        this.wallet_type = wallet_type;
    }

    public String getMERCHANTID() {
        return MERCHANTID;
    }

    public void setMERCHANTID(String MERCHANTID) {
        this.MERCHANTID = MERCHANTID;
    }

    public String getPOSID() {
        return POSID;
    }

    public void setPOSID(String POSID) {
        this.POSID = POSID;
    }

    public String getBRANCHID() {
        return BRANCHID;
    }

    public void setBRANCHID(String BRANCHID) {
        this.BRANCHID = BRANCHID;
    }

    public String getTXCODE() {
        return TXCODE;
    }

    public void setTXCODE(String TXCODE) {
        this.TXCODE = TXCODE;
    }

    public String getCst_ID() {
        return Cst_ID;
    }

    public void setCst_ID(String Cst_ID) {
        this.Cst_ID = Cst_ID;
    }


    /**
     * A fixed id, so serialized copies stay readable after compatible field changes, as long as
     * this value stays 1L.
     */
    private static final long serialVersionUID = 1L;
}

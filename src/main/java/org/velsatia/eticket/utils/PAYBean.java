/*
 * Holds fifteen independent String values, each with a getter and a setter and no other logic.
 */
package org.velsatia.eticket.utils;

public class PAYBean {
    public String getAcpt_Lnd_Txn_Dt() {
        return Acpt_Lnd_Txn_Dt;
    }

    /**
     * The setters assign without "this." because the parameter starts lower-case and the field
     * upper-case. They are different names, so the assignment reaches the field. Renaming a
     * parameter to match its field exactly would make the assignment set the parameter to itself.
     */
    public void setAcpt_Lnd_Txn_Dt(String acpt_Lnd_Txn_Dt) {
        Acpt_Lnd_Txn_Dt = acpt_Lnd_Txn_Dt;
    }

    public String getAcpt_Lnd_Txn_Tm() {
        return Acpt_Lnd_Txn_Tm;
    }

    public void setAcpt_Lnd_Txn_Tm(String acpt_Lnd_Txn_Tm) {
        Acpt_Lnd_Txn_Tm = acpt_Lnd_Txn_Tm;
    }

    /**
     * Amounts are kept as strings too. Nothing here parses, checks or trims any value, and null is
     * stored as given.
     */
    public String getAhn_TxnAmt() {
        return Ahn_TxnAmt;
    }

    public void setAhn_TxnAmt(String ahn_TxnAmt) {
        Ahn_TxnAmt = ahn_TxnAmt;
    }

    public String getCcyCd() {
        return CcyCd;
    }

    public void setCcyCd(String ccyCd) {
        CcyCd = ccyCd;
    }

    public String getCptl_AccNo() {
        return Cptl_AccNo;
    }

    public void setCptl_AccNo(String cptl_AccNo) {
        Cptl_AccNo = cptl_AccNo;
    }

    public String getCst_AccNo() {
        return Cst_AccNo;
    }

    public void setCst_AccNo(String cst_AccNo) {
        Cst_AccNo = cst_AccNo;
    }

    public String getEd_Crd_Prty_Idr_CD() {
        return Ed_Crd_Prty_Idr_CD;
    }

    public void setEd_Crd_Prty_Idr_CD(String ed_Crd_Prty_Idr_CD) {
        Ed_Crd_Prty_Idr_CD = ed_Crd_Prty_Idr_CD;
    }

    public String getInDate() {
        return InDate;
    }

    public void setInDate(String inDate) {
        InDate = inDate;
    }

    public String getInStationId() {
        return InStationId;
    }

    public void setInStationId(String inStationId) {
        InStationId = inStationId;
    }

    public String getOnLn_Py_Txn_Ordr_ID() {
        return OnLn_Py_Txn_Ordr_ID;
    }

    public void setOnLn_Py_Txn_Ordr_ID(String onLn_Py_Txn_Ordr_ID) {
        OnLn_Py_Txn_Ordr_ID = onLn_Py_Txn_Ordr_ID;
    }

    public String getOrig_TxnSrlNo() {
        return Orig_TxnSrlNo;
    }

    public void setOrig_TxnSrlNo(String orig_TxnSrlNo) {
        Orig_TxnSrlNo = orig_TxnSrlNo;
    }

    public String getOutDate() {
        return OutDate;
    }

    public void setOutDate(String outDate) {
        OutDate = outDate;
    }

    public String getOutStationId() {
        return OutStationId;
    }

    public void setOutStationId(String outStationId) {
        OutStationId = outStationId;
    }

    public String getPltNo_No() {
        return PltNo_No;
    }

    public void setPltNo_No(String pltNo_No) {
        PltNo_No = pltNo_No;
    }

    public String getSvc_ID() {
        return Svc_ID;
    }

    public void setSvc_ID(String svc_ID) {
        Svc_ID = svc_ID;
    }


    /**
     * No constructor or initializer sets these fields, so every getter returns null until its
     * setter has run. Field names keep their underscores and capitals, and each accessor repeats
     * the field name exactly after get or set.
     */
    private String Acpt_Lnd_Txn_Dt;
    private String Acpt_Lnd_Txn_Tm;
    private String Ahn_TxnAmt;
    private String CcyCd;
    private String Cptl_AccNo;
    private String Cst_AccNo;
    private String Ed_Crd_Prty_Idr_CD;
    private String InDate;
    private String InStationId;
    private String OnLn_Py_Txn_Ordr_ID;
    private String Orig_TxnSrlNo;
    private String OutDate;
    private String OutStationId;
    private String PltNo_No;
    private String Svc_ID;
}

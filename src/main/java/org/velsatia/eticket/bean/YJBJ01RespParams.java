/*
 * Models one reply as the String fields Acm_Ow_Tamt, Rcrd_Num, ERRORCODE, ERRORMSG and debt_flag,
 * plus a list of entries of the nested ARREARAGEINFOBean type, each entry itself a set of String
 * fields. All values, amounts and counts included, stay raw Strings behind plain getters and
 * setters; nothing here parses them, checks them against each other or copies them on the way in
 * or out.
 */
package org.velsatia.eticket.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class's structure, and any change
 * to its members changes that number.
 */
public class YJBJ01RespParams implements Serializable {

    /**
     * 滞纳金金额
     */
    private String Acm_Ow_Tamt;
    /**
     * 错误代码
     */
    private String ERRORCODE;
    /**
     * 错误信息
     */
    private String ERRORMSG;
    /**
     * 总条数
     */
    private String Rcrd_Num;


    /**
     * YFWParams has a field with the same name, but this class holds no link to it.
     */
    private String debt_flag;
    /**
     * 子表数据
     */

    private List<ARREARAGEINFOBean> ARREARAGE_INFO;

    /**
     * Returns the text exactly as set; a caller that adds or compares amounts must parse it and
     * deal with null or malformed text itself.
     */
    public String getAcm_Ow_Tamt() {
        return Acm_Ow_Tamt;
    }

    public void setAcm_Ow_Tamt(String value) {
        this.Acm_Ow_Tamt = value;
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

    /**
     * Rcrd_Num is kept apart from the list and never compared with its size, so a value of 3
     * beside a two-entry list is stored as is.
     */
    public String getRcrd_Num() {
        return Rcrd_Num;
    }

    public void setRcrd_Num(String Rcrd_Num) {
        this.Rcrd_Num = Rcrd_Num;
    }

    public String getDebt_flag() {
        return debt_flag;
    }

    public void setDebt_flag(String debt_flag) {
        this.debt_flag = debt_flag;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up here; it
     * is null until the setter runs.
     */
    public List<ARREARAGEINFOBean> getARREARAGE_INFO() {
        return ARREARAGE_INFO;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * through this object too.
     */
    public void setARREARAGE_INFO(List<ARREARAGEINFOBean> AARREARAGEINFO) {
        this.ARREARAGE_INFO = AARREARAGEINFO;
    }

    /**
     * Static nested, so entries can be created without a YJBJ01RespParams instance; every field is
     * a String with a plain getter and setter.
     */
    public static class ARREARAGEINFOBean {
        /**
         * 交易日期
         */
        private String Acpt_Lnd_Txn_Dt;
        /**
         * 交易时间
         */
        private String Acpt_Lnd_Txn_Tm;
        /**
         * InDate and OutDate are separate from Acpt_Lnd_Txn_Dt and Acpt_Lnd_Txn_Tm; none is
         * derived from another.
         */
        private String InDate;
        /**
         * 进站号
         */
        private String InStationId;
        private String OutDate;
        /**
         * 出站号
         */
        private String OutStationId;
        /**
         * 币种
         */
        private String CcyCd;
        /**
         * 交易金额
         */
        private String Ahn_TxnAmt;
        /**
         * 卡类型
         */
        private String Cst_AccNo;
        /**
         * 入闸交易流水号
         */
        private String Orig_TxnSrlNo;
        /**
         * 银行服务类型代码
         */
        private String Svc_ID;
        /**
         * 车牌号码
         */
        private String PltNo_No;
        /**
         * 通卡账号
         */
        private String Cptl_AccNo;
        /**
         * 发卡机构代码
         */
        private String Ed_Crd_Prty_Idr_CD;
        /**
         * 交易订单号
         */
        private String OnLn_Py_Txn_Ordr_ID;

        public String getAcpt_Lnd_Txn_Dt() {
            return Acpt_Lnd_Txn_Dt;
        }

        public void setAcpt_Lnd_Txn_Dt(String value) {
            this.Acpt_Lnd_Txn_Dt = value;
        }

        public String getAcpt_Lnd_Txn_Tm() {
            return Acpt_Lnd_Txn_Tm;
        }

        public void setAcpt_Lnd_Txn_Tm(String value) {
            this.Acpt_Lnd_Txn_Tm = value;
        }

        public String getInDate() {
            return InDate;
        }

        public void setInDate(String value) {
            this.InDate = value;
        }

        public String getInStationId() {
            return InStationId;
        }

        public void setInStationId(String value) {
            this.InStationId = value;
        }

        public String getOutDate() {
            return OutDate;
        }

        public void setOutDate(String value) {
            this.OutDate = value;
        }

        public String getOutStationId() {
            return OutStationId;
        }

        public void setOutStationId(String value) {
            this.OutStationId = value;
        }

        public String getCcyCd() {
            return CcyCd;
        }

        public void setCcyCd(String value) {
            this.CcyCd = value;
        }

        /**
         * The amount stays a String beside CcyCd; no method combines the two or parses the number.
         */
        public String getAhn_TxnAmt() {
            return Ahn_TxnAmt;
        }

        public void setAhn_TxnAmt(String value) {
            this.Ahn_TxnAmt = value;
        }

        public String getCst_AccNo() {
            return Cst_AccNo;
        }

        public void setCst_AccNo(String value) {
            this.Cst_AccNo = value;
        }

        public String getOrig_TxnSrlNo() {
            return Orig_TxnSrlNo;
        }

        public void setOrig_TxnSrlNo(String value) {
            this.Orig_TxnSrlNo = value;
        }

        public String getSvc_ID() {
            return Svc_ID;
        }

        public void setSvc_ID(String value) {
            this.Svc_ID = value;
        }

        public String getPltNo_No() {
            return PltNo_No;
        }

        public void setPltNo_No(String value) {
            this.PltNo_No = value;
        }

        public String getCptl_AccNo() {
            return Cptl_AccNo;
        }

        public void setCptl_AccNo(String value) {
            this.Cptl_AccNo = value;
        }

        public String getEd_Crd_Prty_Idr_CD() {
            return Ed_Crd_Prty_Idr_CD;
        }

        public void setEd_Crd_Prty_Idr_CD(String value) {
            this.Ed_Crd_Prty_Idr_CD = value;
        }

        public String getOnLn_Py_Txn_Ordr_ID() {
            return OnLn_Py_Txn_Ordr_ID;
        }

        /**
         * Stored unchanged; nothing checks uniqueness across entries, so two entries in the list
         * may hold the same value.
         */
        public void setOnLn_Py_Txn_Ordr_ID(String value) {
            this.OnLn_Py_Txn_Ordr_ID = value;
        }
    }
}

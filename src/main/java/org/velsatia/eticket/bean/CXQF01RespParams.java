/*
 * Response for a CXQF01 query, held as strings: error code and message, trace number, record
 * count, total owed, a debt flag, timestamp, uuid and wallet type, plus two lists. ARREARAGE_INFO
 * holds one ARREARAGEINFOBean per entry, each describing a trip by station ids and names, dates,
 * times, amounts and account numbers. PAY_INFO holds PAYBean entries. The class and its nested
 * bean implement Serializable, so the whole object can go through Java serialization as long as
 * every list element is serializable too.
 */
package org.velsatia.eticket.bean;

import java.io.Serializable;
import java.util.List;

import org.velsatia.eticket.utils.PAYBean;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure;
 * adding or removing a field changes it and makes copies serialized earlier unreadable.
 */
public class CXQF01RespParams implements Serializable {

    /**
     * wallet_type exists both here and in each ARREARAGEINFOBean; the outer value and the
     * per-entry values are separate fields and can differ.
     */
    private String wallet_type;

    public String getWallet_type() {
        return wallet_type;
    }

    public void setWallet_type(String wallet_type) {
        this.wallet_type = wallet_type;
    }

    /**
     * 累计欠费笔数
     */
    private String Rcrd_Num;
    /**
     * 交易追踪号
     */
    private String USP_TRACE_NO;
    /**
     * error_code
     */
    private String ERRORCODE;
    /**
     * error_msg
     */
    private String ERRORMSG;
    /**
     * 累计欠费金额
     */
    private String Acm_Ow_Tamt;

    /**
     * debt_flag
     */
    private String debt_flag;

    public String getDebt_flag() {
        return debt_flag;
    }

    public void setDebt_flag(String debt_flag) {
        this.debt_flag = debt_flag;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * timestamp
     */
    private String timestamp;

    /**
     * uuid
     */
    private String uuid;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by this
     * object; it is null until set.
     */
    public List<ARREARAGEINFOBean> getARREARAGE_INFO() {
        return ARREARAGE_INFO;
    }

    public void setARREARAGE_INFO(List<ARREARAGEINFOBean> ARREARAGE_INFO) {
        this.ARREARAGE_INFO = ARREARAGE_INFO;
    }



    /**
     * 欠费部分
     */

    private List<ARREARAGEINFOBean> ARREARAGE_INFO;

    private List<PAYBean> PAY_INFO;


    /**
     * Returned as the raw string; a caller that needs a number must parse it, since nothing here
     * checks its format.
     */
    public String getAcm_Ow_Tamt() {
        return Acm_Ow_Tamt;
    }

    public void setAcm_Ow_Tamt(String Acm_Ow_Tamt) {
        this.Acm_Ow_Tamt = Acm_Ow_Tamt;
    }

    public String getERRORMSG() {
        return ERRORMSG;
    }

    public void setERRORMSG(String ERRORMSG) {
        this.ERRORMSG = ERRORMSG;
    }

    /**
     * Code and message are kept verbatim, and callers decide what the code means.
     */
    public String getERRORCODE() {
        return ERRORCODE;
    }

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }


    public String getRcrd_Num() {
        return Rcrd_Num;
    }

    public void setRcrd_Num(String Rcrd_Num) {
        this.Rcrd_Num = Rcrd_Num;
    }

    public String getUSP_TRACE_NO() {
        return USP_TRACE_NO;
    }

    public void setUSP_TRACE_NO(String USP_TRACE_NO) {
        this.USP_TRACE_NO = USP_TRACE_NO;
    }


    /**
     * Static nested, so entries can be created without an enclosing CXQF01RespParams; it is
     * Serializable so each entry can be serialized as part of the list, and it too declares no
     * serialVersionUID.
     */
    public static class ARREARAGEINFOBean implements Serializable{
        private  String wallet_type;

        public String getWallet_type() {
            return wallet_type;
        }

        public void setWallet_type(String wallet_type) {
            this.wallet_type = wallet_type;
        }

        public String getInStationName() {
            return InStationName;
        }

        public void setInStationName(String InStationName) {
            this.InStationName = InStationName;
        }

        public String getOutStationName() {
            return OutStationName;
        }

        public void setOutStationName(String OutStationName) {
            this.OutStationName = OutStationName;
        }

        /**
         * 闸机入站名称
         */
        private String InStationName;
        /**
         * 闸机出站名称
         */
        private String OutStationName;
        /**
         * 受理/落地交易日期
         */
        private String Acpt_Lnd_Txn_Dt;
        /**
         * 受理/落地交易时间
         */
        private String Acpt_Lnd_Txn_Tm;
        /**
         * 欠费金额
         */
        private String Ahn_TxnAmt;
        /**
         * 货币符号
         */
        private String CcyCd;
        /**
         * 电子钱包编号(开卫校验码)
         */
        private String Cptl_AccNo;
        /**
         * 闪付敞口帐户(非电子钱包帐户,物理卡号或虚拟序列号)
         */
        private String Cst_AccNo;
        /**
         * 金融IC卡发行行代码{银联/IC}
         */
        private String Ed_Crd_Prty_Idr_CD;
        /**
         * 乘车日期
         */
        private String InDate;
        /**
         * 闸机入站编号
         */
        private String InStationId;
        /**
         * 乘车闸机交易号,在一段的唯一编号
         */
        private String OnLn_Py_Txn_Ordr_ID;
        /**
         * 闸机订单编号
         */
        private String Orig_TxnSrlNo;
        /**
         * 下车日期
         */
        private String OutDate;
        /**
         * 闸机出站编号
         */
        private String OutStationId;
        /**
         * 联机交易流水
         */
        private String PltNo_No;
        /**
         * 交易金额
         */
        private String Svc_ID;

        /**
         * Date and time of acceptance are separate strings with no combined accessor, so callers
         * join them if they need both.
         */
        public String getAcpt_Lnd_Txn_Dt() {
            return Acpt_Lnd_Txn_Dt;
        }

        public void setAcpt_Lnd_Txn_Dt(String Acpt_Lnd_Txn_Dt) {
            this.Acpt_Lnd_Txn_Dt = Acpt_Lnd_Txn_Dt;
        }

        public String getAcpt_Lnd_Txn_Tm() {
            return Acpt_Lnd_Txn_Tm;
        }

        public void setAcpt_Lnd_Txn_Tm(String Acpt_Lnd_Txn_Tm) {
            this.Acpt_Lnd_Txn_Tm = Acpt_Lnd_Txn_Tm;
        }

        /**
         * The amount is kept as text, next to CcyCd for the currency; no arithmetic or formatting
         * happens in this class.
         */
        public String getAhn_TxnAmt() {
            return Ahn_TxnAmt;
        }

        public void setAhn_TxnAmt(String Ahn_TxnAmt) {
            this.Ahn_TxnAmt = Ahn_TxnAmt;
        }

        public String getCcyCd() {
            return CcyCd;
        }

        public void setCcyCd(String CcyCd) {
            this.CcyCd = CcyCd;
        }

        public String getCptl_AccNo() {
            return Cptl_AccNo;
        }

        public void setCptl_AccNo(String Cptl_AccNo) {
            this.Cptl_AccNo = Cptl_AccNo;
        }

        public String getCst_AccNo() {
            return Cst_AccNo;
        }

        public void setCst_AccNo(String Cst_AccNo) {
            this.Cst_AccNo = Cst_AccNo;
        }

        public String getEd_Crd_Prty_Idr_CD() {
            return Ed_Crd_Prty_Idr_CD;
        }

        public void setEd_Crd_Prty_Idr_CD(String Ed_Crd_Prty_Idr_CD) {
            this.Ed_Crd_Prty_Idr_CD = Ed_Crd_Prty_Idr_CD;
        }

        public String getInDate() {
            return InDate;
        }

        public void setInDate(String InDate) {
            this.InDate = InDate;
        }

        public String getInStationId() {
            return InStationId;
        }

        public void setInStationId(String InStationId) {
            this.InStationId = InStationId;
        }

        /**
         * The per-entry ids OnLn_Py_Txn_Ordr_ID, Orig_TxnSrlNo and PltNo_No are independent
         * strings, and this class does not enforce that any of them is unique.
         */
        public String getOnLn_Py_Txn_Ordr_ID() {
            return OnLn_Py_Txn_Ordr_ID;
        }

        public void setOnLn_Py_Txn_Ordr_ID(String OnLn_Py_Txn_Ordr_ID) {
            this.OnLn_Py_Txn_Ordr_ID = OnLn_Py_Txn_Ordr_ID;
        }

        public String getOrig_TxnSrlNo() {
            return Orig_TxnSrlNo;
        }

        public void setOrig_TxnSrlNo(String Orig_TxnSrlNo) {
            this.Orig_TxnSrlNo = Orig_TxnSrlNo;
        }

        public String getOutDate() {
            return OutDate;
        }

        public void setOutDate(String OutDate) {
            this.OutDate = OutDate;
        }

        public String getOutStationId() {
            return OutStationId;
        }

        public void setOutStationId(String OutStationId) {
            this.OutStationId = OutStationId;
        }

        public String getPltNo_No() {
            return PltNo_No;
        }

        public void setPltNo_No(String PltNo_No) {
            this.PltNo_No = PltNo_No;
        }

        public String getSvc_ID() {
            return Svc_ID;
        }

        public void setSvc_ID(String Svc_ID) {
            this.Svc_ID = Svc_ID;
        }
    }
}

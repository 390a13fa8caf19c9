/*
 * A mutable holder of 25 String fields, each with a getter and setter, that can be passed between
 * Android components as a Parcelable. writeToParcel flattens the fields into the Parcel as a plain
 * sequence of strings, and CREATOR rebuilds a fresh instance by reading that sequence back in the
 * same order, so the two must be kept in step. toString gives a one-line view of a subset of the
 * fields.
 */
package org.velsatia.eticket.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries sign-up data between Android components through a Parcel. Only the 24 fields written in
 * writeToParcel are carried; Face_Open_Flag is always null in an instance built by CREATOR,
 * whatever the sender had set.
 */
public class YFWParams implements Parcelable {

    /** 手机银行接口监控 */
    private String CCBTraceId;//支付宝为委托受理订单号（Alipay_Order_No）
    /** 商户号 */
    private String MERCHANTID;
    /** 终端号 */
    private String POSID;
    /** 分行号 */
    private String BRANCHID;
    /** 交易码 */
    private String TXCODE;
    /** 交易功能号(01:开通；02：关闭) */
    private String Txn_Fcn_No;
    /** 用户ID */
    private String custid;
    /** 证件类型 */
    private String Crdt_TpCd;
    /** 证件号码 */
    private String Crdt_No;
    /** 姓名/证件首尾位 */
    private String Cst_AccNo_ShrtNm;
    /** 签约手机号 */
    private String Sign_MblPh_No;
    /** 用户账号  */
    private String ACC_NO;
    /** 用户手机号  */
    private String Cst_MblPh_No;
    /** 签约方式（01：支付宝签约；02：手机银行签约） */
    private String Pay_Type;
    /** 签约渠道(03：云闪付签约)*/
    private String channelID;
    /** 开通标识(00：开通成功) */
    private String openSign;
    /** 中间地址  */
    private String commonSite;
    /** 人脸标识 */
    private String Face_Open_Flag;
    /** 更新时间 */
    private String updateTime;

    /**
     * Both flags go through the parcel, after idNo; neither appears in toString.
     */
    private String debt_flag;
    private String white_flag;

    /**
     * signType, custName, idType and idNo are parcelled as the 19th to 22nd strings, right after
     * updateTime, but toString leaves all four out.
     */
    private String signType;
    private String custName;
    private String idType;
    private String idNo;

    public String getDebt_flag() {
        return debt_flag;
    }

    public void setDebt_flag(String debt_flag) {
        this.debt_flag = debt_flag;
    }

    public String getWhite_flag() {
        return white_flag;
    }

    public void setWhite_flag(String white_flag) {
        this.white_flag = white_flag;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    /**
     * idNo and Crdt_No, like idType and Crdt_TpCd, are separate fields; setting one never sets the
     * other, and both members of each pair are parcelled on their own.
     */
    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getCustid() {
        return custid;
    }

    public void setCustid(String custid) {
        this.custid = custid;
    }

    public String getFace_Open_Flag() {
        return Face_Open_Flag;
    }

    public void setFace_Open_Flag(String value) {
        this.Face_Open_Flag = value;
    }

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

    public String getTxn_Fcn_No() {
        return Txn_Fcn_No;
    }

    public void setTxn_Fcn_No(String value) {
        this.Txn_Fcn_No = value;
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

    public String getSign_MblPh_No() {
        return Sign_MblPh_No;
    }

    public void setSign_MblPh_No(String value) {
        this.Sign_MblPh_No = value;
    }

    public String getACC_NO() {
        return ACC_NO;
    }

    public void setACC_NO(String value) {
        this.ACC_NO = value;
    }

    public String getCst_MblPh_No() {
        return Cst_MblPh_No;
    }

    public void setCst_MblPh_No(String value){
        this.Cst_MblPh_No = value;
    }

    public String getPay_Type() {
        return Pay_Type;
    }

    public void setPay_Type(String value){
        this.Pay_Type = value;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    /**
     * No code here reads the value or compares it with any code; it is stored, parcelled and
     * printed as given.
     */
    public String getOpenSign() {
        return openSign;
    }

    public void setOpenSign(String openSign) {
        this.openSign = openSign;
    }

    public String getCommonSite() {
        return commonSite;
    }

    public void setCommonSite(String commonSite) {
        this.commonSite = commonSite;
    }

    /**
     * updateTime is an unparsed String, so its format is whatever the setter received; nothing
     * here checks or converts it.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns 0 because only strings go into the parcel, so the CONTENTS_FILE_DESCRIPTOR bit is
     * never needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel stores values without names, so this sequence is the whole contract with
     * createFromParcel: inserting, dropping or reordering a write without the matching read shifts
     * every later value into the wrong field. The flags argument i is not consulted, so every
     * write is the same whatever the caller passes.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null and readString returns null for it, so an unset field comes
        // back as null rather than as an empty string.
        parcel.writeString(getCCBTraceId());
        parcel.writeString(getMERCHANTID());
        parcel.writeString(getPOSID());
        parcel.writeString(getBRANCHID());
        parcel.writeString(getTXCODE());
        parcel.writeString(getTxn_Fcn_No());
        parcel.writeString(getCustid());
        parcel.writeString(getCrdt_TpCd());
        parcel.writeString(getCrdt_No());
        parcel.writeString(getCst_AccNo_ShrtNm());
        parcel.writeString(getSign_MblPh_No());
        parcel.writeString(getACC_NO());
        parcel.writeString(getCst_MblPh_No());
        parcel.writeString(getPay_Type());
        parcel.writeString(getChannelID());
        parcel.writeString(getOpenSign());
        parcel.writeString(getCommonSite());
        parcel.writeString(getUpdateTime());
        // These six writes follow updateTime; the reader expects them in the same place and order.
        parcel.writeString(getSignType());
        parcel.writeString(getCustName());
        parcel.writeString(getIdType());
        parcel.writeString(getIdNo());
        parcel.writeString(getDebt_flag());
        parcel.writeString(getWhite_flag());
    }

    /**
     * Android looks up this public static field by the exact name CREATOR when it unparcels the
     * class, so the name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<YFWParams> CREATOR = new Parcelable.Creator<YFWParams>() {
        public YFWParams createFromParcel(Parcel in) {
            // Starts from the implicit no-arg constructor and fills the object through the
            // setters, one readString per setter in write order, so any field not read here keeps
            // null.
            YFWParams params = new YFWParams();
            params.setCCBTraceId(in.readString());
            params.setMERCHANTID(in.readString());
            params.setPOSID(in.readString());
            params.setBRANCHID(in.readString());
            params.setTXCODE(in.readString());
            params.setTxn_Fcn_No(in.readString());
            params.setCustid(in.readString());
            params.setCrdt_TpCd(in.readString());
            params.setCrdt_No(in.readString());
            params.setCst_AccNo_ShrtNm(in.readString());
            params.setSign_MblPh_No(in.readString());
            params.setACC_NO(in.readString());
            params.setCst_MblPh_No(in.readString());
            params.setPay_Type(in.readString());
            params.setChannelID(in.readString());
            params.setOpenSign(in.readString());
            params.setCommonSite(in.readString());
            params.setUpdateTime(in.readString());
            params.setSignType(in.readString());
            params.setCustName(in.readString());
            params.setIdType(in.readString());
            params.setIdNo(in.readString());
            params.setDebt_flag(in.readString());
            // Read last because it was written last; the read position then sits just past this
            // object's data, so a parcel carrying more values after it stays aligned.
            params.setWhite_flag(in.readString());

            return params;
        }

        // Called when a typed array of this class must be read from a parcel; it only allocates,
        // leaving each of the size slots null.
        public YFWParams[] newArray(int size) {
            return new YFWParams[size];
        }
    };

    @Override
    public String toString() {
        // Concatenates name='value' pairs into one line, where a null field prints as null inside
        // the quotes; for an instance with only POSID set to P1 the text begins
        // YFWParams{CCBTraceId='null', MERCHANTID='null', POSID='P1'. It labels custid as Cst_ID
        // and shows Face_Open_Flag.
        return "YFWParams{" +
                "CCBTraceId='" + CCBTraceId + '\'' +
                ", MERCHANTID='" + MERCHANTID + '\'' +
                ", POSID='" + POSID + '\'' +
                ", BRANCHID='" + BRANCHID + '\'' +
                ", TXCODE='" + TXCODE + '\'' +
                ", Txn_Fcn_No='" + Txn_Fcn_No + '\'' +
                ", Cst_ID='" + custid + '\'' +
                ", Crdt_TpCd='" + Crdt_TpCd + '\'' +
                ", Crdt_No='" + Crdt_No + '\'' +
                ", Cst_AccNo_ShrtNm='" + Cst_AccNo_ShrtNm + '\'' +
                ", Sign_MblPh_No='" + Sign_MblPh_No + '\'' +
                ", ACC_NO='" + ACC_NO + '\'' +
                ", Cst_MblPh_No='" + Cst_MblPh_No + '\'' +
                ", Pay_Type='" + Pay_Type + '\'' +
                ", channelID='" + channelID + '\'' +
                ", openSign='" + openSign + '\'' +
                ", commonSite='" + commonSite + '\'' +
                ", Face_Open_Flag='" + Face_Open_Flag + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}

/*
 * Mutable holder for face-payment input: merchant, branch and POS ids, a transaction function
 * number, document type and number, signing phone, user and customer names, certificate number,
 * channel, phone number and pay-way style, plus three address fields and a nonce. Each field has a
 * plain getter and setter with no checks.
 */
package org.velsatia.eticket.bean;

/**
 * Implements neither Serializable nor Parcelable, so an instance cannot be put into an Intent
 * extra as it is.
 */
public class FacePayInputParams {
    /**
     * The fields have no access modifier, so any class in org.velsatia.eticket.bean can read and
     * write them directly, without the setters.
     */
    String merchantId;
    String branchId;
    String posId;
    String txnFcnNo;
    String crdtTpCd;
    String crdtNo;
    String signMblphNo;
    String userName;
    String custName;
    String certNo;
    String channel;
    String phoneNo;
    String payWayStyle;

    /**
     * The three CCB_ fields are plain strings; nothing here joins them into an address or checks
     * their form.
     */
    String CCB_URLAddress;
    String CCB_URLPoid;
    String CCB_Postpath;

    String zhenZhou_ccbNonce;


    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getTxnFcnNo() {
        return txnFcnNo;
    }

    public void setTxnFcnNo(String txnFcnNo) {
        this.txnFcnNo = txnFcnNo;
    }

    public String getCrdtTpCd() {
        return crdtTpCd;
    }

    public void setCrdtTpCd(String crdtTpCd) {
        this.crdtTpCd = crdtTpCd;
    }

    public String getCrdtNo() {
        return crdtNo;
    }

    public void setCrdtNo(String crdtNo) {
        this.crdtNo = crdtNo;
    }

    public String getSignMblphNo() {
        return signMblphNo;
    }

    public void setSignMblphNo(String signMblphNo) {
        this.signMblphNo = signMblphNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPayWayStyle() {
        return payWayStyle;
    }

    public void setPayWayStyle(String payWayStyle) {
        this.payWayStyle = payWayStyle;
    }

    public String getCCB_URLAddress() {
        return CCB_URLAddress;
    }

    public void setCCB_URLAddress(String CCB_URLAddress) {
        this.CCB_URLAddress = CCB_URLAddress;
    }

    public String getCCB_URLPoid() {
        return CCB_URLPoid;
    }

    public void setCCB_URLPoid(String CCB_URLPoid) {
        this.CCB_URLPoid = CCB_URLPoid;
    }

    public String getCCB_Postpath() {
        return CCB_Postpath;
    }

    public void setCCB_Postpath(String CCB_Postpath) {
        this.CCB_Postpath = CCB_Postpath;
    }

    /**
     * Returns the stored nonce unchanged; unlike the activity, which makes a new UUID for each
     * request, this class generates nothing.
     */
    public String getZhenZhou_ccbNonce() {
        return zhenZhou_ccbNonce;
    }

    public void setZhenZhou_ccbNonce(String zhenZhou_ccbNonce) {
        this.zhenZhou_ccbNonce = zhenZhou_ccbNonce;
    }
}

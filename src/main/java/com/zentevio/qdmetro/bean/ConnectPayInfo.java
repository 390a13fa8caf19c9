/*
 * Holds one payment entry: channel, id, type and txHash strings, an extendJson string and an int
 * isBind. No conversion happens here.
 */
package com.zentevio.qdmetro.bean;

public class ConnectPayInfo {

    private String payChannel;
    private String payInfoID;
    private String payType;
    private String txHash;

    /**
     * Kept as raw JSON text; nothing in this class parses it.
     */
    private String  extendJson;
    /**
     * An int rather than a boolean, so it reads 0 when never set and any other number is stored as
     * given.
     */
    private int    isBind;

    public String getExtendJson() {
        return extendJson;
    }

    public void setExtendJson(String extendJson) {
        this.extendJson = extendJson;
    }

    public int getIsBind() {
        return isBind;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPayInfoID() {
        return payInfoID;
    }

    public void setPayInfoID(String payInfoID) {
        this.payInfoID = payInfoID;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getTxHash() {
        return txHash;
    }

    public void setTxHash(String txHash) {
        this.txHash = txHash;
    }
}

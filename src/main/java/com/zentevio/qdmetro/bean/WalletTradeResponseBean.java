/*
 * Carries the result of a wallet payment request. It holds a business status code and message,
 * flags for success, default channel, first payment and expired resubmission, and the wallet
 * channel id. The three constants are bizStatus values that callers can compare against.
 */
package com.zentevio.qdmetro.bean;

import java.io.Serializable;

public class WalletTradeResponseBean implements Serializable {
    /**
     * Status codes are strings, so compare them against bizStatus with equals, not with ==.
     */
    public static final String TRADE_SUCCESS = "0000";
    public static final String TRADE_LIMIT = "0003";
    public static final String TRADE_IN_RIDE = "8104";  //支付交易失败，对应的过站标识已经存在
    private long time;  //响应时间
    private String bizMsg;   //返回的消息
    private String bizStatus; //业务的状态码
    private boolean defaultChannel; //是否是默认渠道
    private boolean isSccess;   //是否成功
    private boolean firstTime;  //是否是首次支付
    private boolean isExpired;  //重复提交是否过期

    private String agreementId; //钱包的通道ID

    public String getBizMsg() {
        return bizMsg;
    }

    public void setBizMsg(String bizMsg) {
        this.bizMsg = bizMsg;
    }

    public String getBizStatus() {
        return bizStatus;
    }

    public void setBizStatus(String bizStatus) {
        this.bizStatus = bizStatus;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isDefaultChannel() {
        return defaultChannel;
    }

    public void setDefaultChannel(boolean defaultChannel) {
        this.defaultChannel = defaultChannel;
    }

    public boolean isFirstTime() {
        return firstTime;
    }

    public void setFirstTime(boolean firstTime) {
        this.firstTime = firstTime;
    }

    public String getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(String agreementId) {
        this.agreementId = agreementId;
    }

    public boolean isSccess() {
        return isSccess;
    }

    public void setSccess(boolean sccess) {
        isSccess = sccess;
    }

    /**
     * isExpired is only a stored flag set by whoever fills the bean; nothing here compares time
     * against a clock.
     */
    public boolean isExpired() {
        return isExpired;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }
}

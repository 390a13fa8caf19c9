/*
 * Carries a user's wallet state: identifiers, balances, status codes, display texts and two
 * feature flags, all stored as given with no logic between them. The two constants name the codes
 * that the accStatus comment lists, but nothing in this class compares accStatus to them or
 * derives isSigned from it.
 */
package com.zentevio.qdmetro.bean;

/**
 * @describe:用户钱包信息
 */
public class UserWalletInfoBean {
    /**
     * 用户钱包 状态开
     */
    public static final String USER_WALLET_STATUS_ON = "01";
    /**
     * 用户钱包 状态关
     */
    public static final String USER_WALLET_STATUS_OFF = "02";
    /**
     * 服务ID
     */
    private String svcId;
    /**
     * 可用余额
     */
    private String avlBal;
    /**
     * 账户
     */
    private String cptlAccNo;
    /**
     * 卡号
     */
    private String cardNo;
    /**
     * 用户钱包状态 01 已开通 02 注销
     */
    private String accStatus;

    /**
     * 总额
     */
    private String bookBal;
    /**
     * 预冻结金额
     */
    private String preAmt;
    /**
     * 总额
     */
    private String totalAmt;
    /**
     * 赠送金额
     */
    private String giftAmt;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 钱包简介
     */
    private String walletMsg;
    /**
     * 当日限额	文案+金额
     */
    private String limitAmt;
    /**
     * 按钮文案
     */
    private String buttonMsg;
    /**
     * 钱包信息
     */
    private String walletIntroduce;
    /**
     * 可用余额警告信息
     */
    private String avlWarnMsg;
    /**
     * 钱包保障信息
     */
    private String walletSafeInfo;
    /**
     * 用户钱包 true 开通 false 注销
     */
    private boolean isSigned;
    /**
     * 用户钱包等级
     */
    private String level;
    /**
     * 是否展示金融活动
     */
    private boolean showFinance;

    public String getSvcId() {
        return svcId;
    }

    public void setSvcId(String svcId) {
        this.svcId = svcId;
    }

    public String getAvlBal() {
        return avlBal;
    }

    public void setAvlBal(String avlBal) {
        this.avlBal = avlBal;
    }

    public String getCptlAccNo() {
        return cptlAccNo;
    }

    public void setCptlAccNo(String cptlAccNo) {
        this.cptlAccNo = cptlAccNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getAccStatus() {
        return accStatus;
    }

    public void setAccStatus(String accStatus) {
        this.accStatus = accStatus;
    }

    public String getBookBal() {
        return bookBal;
    }

    public void setBookBal(String bookBal) {
        this.bookBal = bookBal;
    }

    public String getPreAmt() {
        return preAmt;
    }

    public void setPreAmt(String preAmt) {
        this.preAmt = preAmt;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getGiftAmt() {
        return giftAmt;
    }

    public void setGiftAmt(String giftAmt) {
        this.giftAmt = giftAmt;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWalletMsg() {
        return walletMsg;
    }

    public void setWalletMsg(String walletMsg) {
        this.walletMsg = walletMsg;
    }

    public String getLimitAmt() {
        return limitAmt;
    }

    public void setLimitAmt(String limitAmt) {
        this.limitAmt = limitAmt;
    }

    public String getButtonMsg() {
        return buttonMsg;
    }

    public void setButtonMsg(String buttonMsg) {
        this.buttonMsg = buttonMsg;
    }

    public String getWalletIntroduce() {
        return walletIntroduce;
    }

    public void setWalletIntroduce(String walletIntroduce) {
        this.walletIntroduce = walletIntroduce;
    }

    public String getAvlWarnMsg() {
        return avlWarnMsg;
    }

    public void setAvlWarnMsg(String avlWarnMsg) {
        this.avlWarnMsg = avlWarnMsg;
    }

    public String getWalletSafeInfo() {
        return walletSafeInfo;
    }

    public void setWalletSafeInfo(String walletSafeInfo) {
        this.walletSafeInfo = walletSafeInfo;
    }

    /**
     * The field keeps its "is" prefix while the accessors drop it, so field-based mapping sees the
     * name isSigned and property-based mapping sees signed.
     */
    public boolean isSigned() {
        return isSigned;
    }

    /**
     * Assigns without this. because the parameter is named signed and does not shadow the field.
     */
    public void setSigned(boolean signed) {
        isSigned = signed;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Defaults to false when never set, so a missing value reads the same as an explicit false.
     */
    public boolean isShowFinance() {
        return showFinance;
    }

    public void setShowFinance(boolean showFinance) {
        this.showFinance = showFinance;
    }
}

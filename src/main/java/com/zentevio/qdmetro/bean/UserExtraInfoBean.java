/*
 * Collects extra account details for a user: a real-name flag, a wallet description, nested wallet
 * data in UserExtraWalletInfoBean and a coupon count. It only stores values.
 */
package com.zentevio.qdmetro.bean;

public class UserExtraInfoBean {

    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean realName;
    private String walletDesc;
    private UserExtraWalletInfoBean wallet;
    /**
     * The count stays a string; nothing here parses it as a number.
     */
    private String couponCount;

    public boolean isRealName() {
        return realName;
    }

    public void setRealName(boolean realName) {
        this.realName = realName;
    }

    public String getWalletDesc() {
        return walletDesc;
    }

    public void setWalletDesc(String walletDesc) {
        this.walletDesc = walletDesc;
    }

    public UserExtraWalletInfoBean getWallet() {
        return wallet;
    }

    public void setWallet(UserExtraWalletInfoBean wallet) {
        this.wallet = wallet;
    }

    public String getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
    }
}

/*
 * Combines wallet account data with bank card data so that one object can feed a cash page. Either
 * part may be null if it was never set.
 */
package com.zentevio.qdmetro.bean;

public class WalletCashPageBean {
    /**
     * 钱包信息
     */
    private UserWalletInfoBean userWalletData;
    /**
     * 银行卡信息
     */
    private WalletBankCardBean bankCardData;

    public UserWalletInfoBean getUserWalletData() {
        return userWalletData;
    }

    public void setUserWalletData(UserWalletInfoBean userWalletData) {
        this.userWalletData = userWalletData;
    }

    public WalletBankCardBean getBankCardData() {
        return bankCardData;
    }

    public void setBankCardData(WalletBankCardBean bankCardData) {
        this.bankCardData = bankCardData;
    }
}

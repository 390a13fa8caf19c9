package com.zentevio.qdmetro.bean;

/**
 * Pairs recharge amount options with the same WalletBankCardBean type that WalletCashPageBean
 * uses, so card handling can be shared. Either part may be null.
 */
public class WalletRechargePageBean {
    /**
     * 充值金额信息
     */
    private WalletRechargeAmountBean rechargeAmountData;
    /**
     * 银行卡信息
     */
    private WalletBankCardBean bankCardData;

    public WalletRechargeAmountBean getRechargeAmountData() {
        return rechargeAmountData;
    }

    public void setRechargeAmountData(WalletRechargeAmountBean rechargeAmountData) {
        this.rechargeAmountData = rechargeAmountData;
    }

    public WalletBankCardBean getBankCardData() {
        return bankCardData;
    }

    public void setBankCardData(WalletBankCardBean bankCardData) {
        this.bankCardData = bankCardData;
    }
}

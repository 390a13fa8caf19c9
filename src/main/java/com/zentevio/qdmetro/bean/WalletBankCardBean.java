/*
 * Groups the bank card data for wallet pages: the bound card list, a discount text, the wallet's
 * reserved phone, an account limit and an available balance. WalletCashPageBean and
 * WalletRechargePageBean both embed it.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

/**
 * @describe: 钱包银行卡参数接口数据封装类
 */
public class WalletBankCardBean {
    /**
     * 用户绑定银行信息
     */
    private List<WalletBankCardListBean> bankList;
    /**
     * 银行优惠信息
     */
    private String bankDiscountMsg;
    /**
     * 钱包预留手机
     */
    private String walletPhone;
    /**
     * 账户限额
     */
    private int accLimit;
    /**
     * 账户可用额
     */
    private int avlBal;

    /**
     * Null when no list was set; an empty list and a missing one are different states for the
     * caller.
     */
    public List<WalletBankCardListBean> getBankList() {
        return bankList;
    }

    public void setBankList(List<WalletBankCardListBean> bankList) {
        this.bankList = bankList;
    }

    public String getBankDiscountMsg() {
        return bankDiscountMsg;
    }

    public void setBankDiscountMsg(String bankDiscountMsg) {
        this.bankDiscountMsg = bankDiscountMsg;
    }

    public String getWalletPhone() {
        return walletPhone;
    }

    public void setWalletPhone(String walletPhone) {
        this.walletPhone = walletPhone;
    }

    public int getAccLimit() {
        return accLimit;
    }

    public void setAccLimit(int accLimit) {
        this.accLimit = accLimit;
    }

    public int getAvlBal() {
        return avlBal;
    }

    public void setAvlBal(int avlBal) {
        this.avlBal = avlBal;
    }
}

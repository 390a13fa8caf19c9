/*
 * Holds the list of recharge amount options together with a hint message. It is embedded in
 * WalletRechargePageBean.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

/**
 * @function: 钱包充值金额对象
 */
public class WalletRechargeAmountBean {
    /**
     * 充值金额列表
     */
    private List<WalletRechargeAmountListBean> amtList;
    /**
     * 提示信息
     */
    private String hintMsg;

    /**
     * Returns the stored list reference, or null when none was set.
     */
    public List<WalletRechargeAmountListBean> getAmtList() {
        return amtList;
    }

    public void setAmtList(List<WalletRechargeAmountListBean> amtList) {
        this.amtList = amtList;
    }

    public String getHintMsg() {
        return hintMsg;
    }

    public void setHintMsg(String hintMsg) {
        this.hintMsg = hintMsg;
    }
}

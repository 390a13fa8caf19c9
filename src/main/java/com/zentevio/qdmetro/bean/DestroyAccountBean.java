/*
 * Holds a tips text, a boolean flag, a list of DestroyAccountItemBean conditions, a wallet
 * condition string and a cancelTips text.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class DestroyAccountBean {

    private String tips;
    /**
     * False until set, so an unset value reads the same as an explicit false.
     */
    private boolean flag;
    /**
     * The getter returns the stored list or null, so check for null before iterating.
     */
    private List<DestroyAccountItemBean> conditions;
    private String walletCondition;
    private String cancelTips;

    public String getCancelTips() {
        return cancelTips;
    }

    public void setCancelTips(String cancelTips) {
        this.cancelTips = cancelTips;
    }

    public String getWalletCondition() {
        return walletCondition;
    }

    public void setWalletCondition(String walletCondition) {
        this.walletCondition = walletCondition;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<DestroyAccountItemBean> getConditions() {
        return conditions;
    }

    public void setConditions(List<DestroyAccountItemBean> conditions) {
        this.conditions = conditions;
    }
}

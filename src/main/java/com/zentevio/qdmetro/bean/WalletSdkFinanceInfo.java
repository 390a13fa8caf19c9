/*
 * Carries two text parameters, a channel id and a content flag, for entering a finance feature. It
 * implements Serializable so it can be stored in an Intent or Bundle.
 */
package com.zentevio.qdmetro.bean;

import java.io.Serializable;

/**
 * 钱包进入金融 三方参数类
 */
public class WalletSdkFinanceInfo implements Serializable {

    /**
     * 渠道id
     */
    private String financeId;
    /**
     * 进入的内容类型
     */
    private String flag;

    public String getFinanceId() {
        return financeId;
    }

    public void setFinanceId(String financeId) {
        this.financeId = financeId;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}

/*
 * Carries two link strings, one for weekly tickets and one for the coupon list, read by
 * WalletCardInfoBean through linkBean.
 */
package com.zentevio.qdmetro.bean;

/**
 * @describe: 地铁卡券Url类
 */
public class WalletCardLinkBean {
    /**
     * 周票URL
     */
    private String weeklyLinkUrl;
    /**
     * 优惠券URL
     */
    private String dctListUrl;

    public String getWeeklyLinkUrl() {
        return weeklyLinkUrl;
    }

    public void setWeeklyLinkUrl(String weeklyLinkUrl) {
        this.weeklyLinkUrl = weeklyLinkUrl;
    }

    public String getDctListUrl() {
        return dctListUrl;
    }

    public void setDctListUrl(String dctListUrl) {
        this.dctListUrl = dctListUrl;
    }
}

/*
 * Holds the link to a coupon list and is embedded in WalletCardInfoBean.
 */
package com.zentevio.qdmetro.bean;

public class WalletCardCouponBean {
    /**
     * 优惠券URL
     */
    private String dctListUrl;

    public String getDctListUrl() {
        return dctListUrl;
    }

    public void setDctListUrl(String dctListUrl) {
        this.dctListUrl = dctListUrl;
    }
}

/*
 * Bundles three card-related sub-objects for one wallet view: weekly ticket data, coupon data and
 * a set of links. Each one is set and read on its own and may be null independently.
 */
package com.zentevio.qdmetro.bean;

/**
 * @describe: 钱包卡券信息
 */
public class WalletCardInfoBean {
    /**
     * 周票相关对象
     */
    private WalletCardWeekBean weeklyBean;
    /**
     * 优惠券相关对象
     */
    private WalletCardCouponBean couponBean;
    /**
     * URL连接对象
     */
    private WalletCardLinkBean linkBean;

    public WalletCardWeekBean getWeeklyBean() {
        return weeklyBean;
    }

    public void setWeeklyBean(WalletCardWeekBean weeklyBean) {
        this.weeklyBean = weeklyBean;
    }

    public WalletCardCouponBean getCouponBean() {
        return couponBean;
    }

    public void setCouponBean(WalletCardCouponBean couponBean) {
        this.couponBean = couponBean;
    }

    public WalletCardLinkBean getLinkBean() {
        return linkBean;
    }

    public void setLinkBean(WalletCardLinkBean linkBean) {
        this.linkBean = linkBean;
    }
}

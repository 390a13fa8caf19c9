/*
 * Holds one month of a wallet benefit statement for a user in an external system: the month plus
 * discount and paid amounts for metro, for bus and in total. It extends BaseMetaInfo, and every
 * field here is stored text with plain accessors. The total fields are set directly rather than
 * summed from the metro and bus fields, so nothing here makes them agree.
 */
package com.zentevio.qdmetro.bean;

import com.zentevio.qdmetro.common.BaseMetaInfo;

/**
 * 钱包福利 月账单列表对象
 */
public class WalletBenefitItemInfo extends BaseMetaInfo {
    /**
     * 三方用户id
     */
    private String thirdUserId;
    /**
     * 统计月份
     */
    private String statisticsMonth;
    /**
     * 地铁优惠
     */
    private String metroDiscount;
    /**
     * 地铁金额
     */
    private String metroAmount;
    /**
     * 巴士优惠
     */
    private String busDiscount;
    /**
     * 巴士金额
     */
    private String busAmount;
    /**
     * 总优惠
     */
    private String totalDiscount;
    /**
     * 总实付
     */
    private String totalAmount;

    public String getThirdUserId() {
        return thirdUserId;
    }

    public void setThirdUserId(String thirdUserId) {
        this.thirdUserId = thirdUserId;
    }

    public String getStatisticsMonth() {
        return statisticsMonth;
    }

    public void setStatisticsMonth(String statisticsMonth) {
        this.statisticsMonth = statisticsMonth;
    }

    public String getMetroDiscount() {
        return metroDiscount;
    }

    public void setMetroDiscount(String metroDiscount) {
        this.metroDiscount = metroDiscount;
    }

    public String getMetroAmount() {
        return metroAmount;
    }

    public void setMetroAmount(String metroAmount) {
        this.metroAmount = metroAmount;
    }

    public String getBusDiscount() {
        return busDiscount;
    }

    public void setBusDiscount(String busDiscount) {
        this.busDiscount = busDiscount;
    }

    public String getBusAmount() {
        return busAmount;
    }

    public void setBusAmount(String busAmount) {
        this.busAmount = busAmount;
    }

    public String getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}

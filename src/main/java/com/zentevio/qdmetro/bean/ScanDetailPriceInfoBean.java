/*
 * Holds a ticket's price breakdown: a show-or-hide code, the original and debited amounts as
 * strings, a counting-times string and a list of coupon items. No arithmetic is done here.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class ScanDetailPriceInfoBean {

    /*显示明细*/
    public static final String STATUS_SHOW = "01";
    /*隐藏明细*/
    public static final String STATUS_HIDE = "00";

    /**
     * Expected to hold STATUS_SHOW or STATUS_HIDE, but nothing in this class enforces that.
     */
    private String isShow;

    /**
     * Amounts are kept as text exactly as set; callers must parse them before doing any
     * arithmetic.
     */
    private String oriAmt;
    private String debitAmt;

    private String countingTimes;

    public String getCountingTimes() {
        return countingTimes;
    }

    public void setCountingTimes(String countingTimes) {
        this.countingTimes = countingTimes;
    }

    private List<RideRecordDiscountItemBean> couponDetail;

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getOriAmt() {
        return oriAmt;
    }

    public void setOriAmt(String oriAmt) {
        this.oriAmt = oriAmt;
    }

    public String getDebitAmt() {
        return debitAmt;
    }

    public void setDebitAmt(String debitAmt) {
        this.debitAmt = debitAmt;
    }

    public List<RideRecordDiscountItemBean> getCouponDetail() {
        return couponDetail;
    }

    public void setCouponDetail(List<RideRecordDiscountItemBean> couponDetail) {
        this.couponDetail = couponDetail;
    }
}

/*
 * Serializable holder for a payment-channel result: two lists of PaymentItemBean, a countdown
 * value and a flag for whether that countdown applies. Values are only stored and read through
 * plain accessors with no checks, so unset fields stay at Java defaults (null lists, 0, false).
 */
package com.zentevio.qdmetro.module.buyticket.bean;

import com.zentevio.qdmetro.database.entity.PaymentItemBean;

import java.io.Serializable;
import java.util.List;

public class SupportChannelBean implements Serializable {

    /**
     * 倒数计时
     */
    private long countdownTime;
    /**
     * 是否有倒计时
     */
    private boolean hasCountdownTime;
    /**
     * 支付通道，正常支付方式列表
     */
    private List<PaymentItemBean> channelList;

    /**
     * Second PaymentItemBean list, kept apart from channelList and null until set.
     */
    private List<PaymentItemBean> decpList;

    public List<PaymentItemBean> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<PaymentItemBean> channelList) {
        this.channelList = channelList;
    }

    public List<PaymentItemBean> getDecpList() {
        return decpList;
    }

    public void setDecpList(List<PaymentItemBean> decpList) {
        this.decpList = decpList;
    }

    public boolean isHasCountdownTime() {
        return hasCountdownTime;
    }

    /**
     * Stored independently of countdownTime; setting a countdown value does not change this flag.
     */
    public void setHasCountdownTime(boolean hasCountdownTime) {
        this.hasCountdownTime = hasCountdownTime;
    }

    public long getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(long countdownTime) {
        this.countdownTime = countdownTime;
    }
}

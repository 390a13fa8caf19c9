/*
 * Groups home-page advertising into two single slots and a carousel list of AdsBean items. Because
 * it implements Serializable, serializing it also serializes ad1, ad2 and the carousel list, so
 * each of these must be serializable as well.
 */
package com.zentevio.qdmetro.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页广告
 */
public class HomeAdBean implements Serializable{

    private AdsBean ad1;
    private AdsBean ad2;
    private List<AdsBean> carousels;

    public List<AdsBean> getCarousels() {
        return carousels;
    }

    public void setCarousels(List<AdsBean> carousels) {
        this.carousels = carousels;
    }

    public AdsBean getAd1() {
        return ad1;
    }

    public void setAd1(AdsBean ad1) {
        this.ad1 = ad1;
    }

    public AdsBean getAd2() {
        return ad2;
    }

    public void setAd2(AdsBean ad2) {
        this.ad2 = ad2;
    }
}

/*
 * Aggregates everything the home screen is built from into one object: recommended items, top
 * banner ads, the nearby station, two lists of function icons, a nested HomeAdBean, several single
 * ad slots and two top images. Every field is a plain reference that is set and returned as is, so
 * any of them is null until it is set.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class HomeBean {

    private List<HomeRecommendBean> recommend;
    private List<AdsBean> topAds;
    private NearStationBean nearByStation;
    /**
     * appIcons and shortcutFunction share the FunctionEditBean type, so the same item class serves
     * both lists.
     */
    private List<FunctionEditBean> appIcons;
    private List<FunctionEditBean> shortcutFunction;
    /**
     * Nested ad grouping: the carousel is reached through getAds().getCarousels(), which throws a
     * NullPointerException if ads was never set.
     */
    private HomeAdBean ads;
    /**
     * basement and loft are single AdsBean slots, separate from topAds and from the slots held
     * inside ads.
     */
    private AdsBean basement;
    /**
     * Two alternative top images kept as strings; this class stores both and does not choose
     * between them.
     */
    private String bangTopImage;
    private String normalTopImage;
    private AdsBean loft;

    public List<HomeRecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<HomeRecommendBean> recommend) {
        this.recommend = recommend;
    }

    public List<AdsBean> getTopAds() {
        return topAds;
    }

    public void setTopAds(List<AdsBean> topAds) {
        this.topAds = topAds;
    }

    public NearStationBean getNearByStation() {
        return nearByStation;
    }

    public void setNearByStation(NearStationBean nearByStation) {
        this.nearByStation = nearByStation;
    }

    public List<FunctionEditBean> getAppIcons() {
        return appIcons;
    }

    public void setAppIcons(List<FunctionEditBean> appIcons) {
        this.appIcons = appIcons;
    }

    public List<FunctionEditBean> getShortcutFunction() {
        return shortcutFunction;
    }

    public void setShortcutFunction(List<FunctionEditBean> shortcutFunction) {
        this.shortcutFunction = shortcutFunction;
    }

    public HomeAdBean getAds() {
        return ads;
    }

    public void setAds(HomeAdBean ads) {
        this.ads = ads;
    }

    public AdsBean getBasement() {
        return basement;
    }

    public void setBasement(AdsBean basement) {
        this.basement = basement;
    }

    public String getBangTopImage() {
        return bangTopImage;
    }

    public void setBangTopImage(String bangTopImage) {
        this.bangTopImage = bangTopImage;
    }

    public String getNormalTopImage() {
        return normalTopImage;
    }

    public void setNormalTopImage(String normalTopImage) {
        this.normalTopImage = normalTopImage;
    }

    public AdsBean getLoft() {
        return loft;
    }

    public void setLoft(AdsBean loft) {
        this.loft = loft;
    }
}

/*
 * Holds eight strings for one ad with getters only. AdsBannerAdapter loads getImgUrl into each
 * page and passes the whole bean to its click listener.
 */
package com.zentevio.qdmetro.bean;

import java.io.Serializable;

/**
 * Being Serializable, the bean can be put into an Intent or a Bundle.
 */
public class AdsBean implements Serializable {

    private String title;
    private String remark;
    private String mid;
    private String type;
    private String imgUrl;
    private String id;
    private String url;
    private String code;

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public String getMid() {
        return mid;
    }

    public String getType() {
        return type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getCode() {
        return code;
    }
}

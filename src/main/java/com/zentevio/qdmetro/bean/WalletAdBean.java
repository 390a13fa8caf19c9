/*
 * Read-only holder of seven strings: an event id, a link url, two image urls, a title, a remark
 * and a score. With no setters, each is null unless filled from outside this class, and score
 * stays text rather than a number.
 */
package com.zentevio.qdmetro.bean;

public class WalletAdBean {

    private String umEventId;
    private String url;
    private String imgUrl;
    private String title;
    private String remark;
    private String score;
    private String smImgUrl;

    public String getUmEventId() {
        return umEventId;
    }

    public String getUrl() {
        return url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public String getScore() {
        return score;
    }

    public String getSmImgUrl() {
        return smImgUrl;
    }
}

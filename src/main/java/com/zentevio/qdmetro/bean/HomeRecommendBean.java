/*
 * Read-only recommendation card of four strings, imgUrl, subTitle, title and url, each null unless
 * assigned from outside the class.
 */
package com.zentevio.qdmetro.bean;

public class HomeRecommendBean {

    private String imgUrl;
    private String subTitle;
    private String title;
    private String url;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}

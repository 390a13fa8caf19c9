/*
 * Read-only guide entry of four strings, title, outline, imgUrl and url, each null unless assigned
 * from outside the class.
 */
package com.zentevio.qdmetro.bean;

public class GuideListInfoBean {

    private String title;
    private String outline;
    private String imgUrl;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getOutline() {
        return outline;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}

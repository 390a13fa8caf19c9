/*
 * Holds three share strings, a title, an image and a description, each exposed through a getter,
 * with no setters.
 */
package com.zentevio.qdmetro.bean;

public class WebActivityLandingBean {

    private String share_title;
    private String share_img;
    private String share_desc;

    public String getShare_title() {
        return share_title;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getShare_desc() {
        return share_desc;
    }
}

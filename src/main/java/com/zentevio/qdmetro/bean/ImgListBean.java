/*
 * Read-only image list entry of six strings, url, type, title, id, mid and imgUrl, each null
 * unless set from outside; url and imgUrl are kept as separate fields.
 */
package com.zentevio.qdmetro.bean;

public class ImgListBean {

    private String url;
    private String type;
    private String title;
    private String id;
    private String mid;
    private String imgUrl;

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getMid() {
        return mid;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}

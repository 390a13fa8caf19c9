/*
 * Holds one boolean, exist, and five strings. exist is a primitive, so it reads false when not
 * filled, while the strings read null.
 */
package com.zentevio.qdmetro.bean;

public class AppPopularizeDialogInfo {

    private boolean exist;
    private String content;
    private String button;
    private String serviceType;
    private String imgUrl;
    private String linkUrl;

    public boolean isExist() {
        return exist;
    }

    public String getContent() {
        return content;
    }

    public String getButton() {
        return button;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}

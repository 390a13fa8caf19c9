package com.zentevio.qdmetro.bean;

/**
 * Carries one link URL string with only a getter; it starts null.
 */
public class LinkUrlBean {

    private String linkUrl;

    public String getLinkUrl() {
        return linkUrl;
    }
}

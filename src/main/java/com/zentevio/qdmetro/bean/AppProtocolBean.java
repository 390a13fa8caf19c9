/*
 * Holds four strings. isOpen is a String rather than a boolean, so callers compare text instead of
 * testing a flag.
 */
package com.zentevio.qdmetro.bean;

public class AppProtocolBean {

    private String url;
    private String confirmUrl;
    private String version;
    private String isOpen;

    public String getUrl() {
        return url;
    }

    public String getConfirmUrl() {
        return confirmUrl;
    }

    public String getVersion() {
        return version;
    }

    public String getIsOpen() {
        return isOpen;
    }
}

/*
 * Read-only record of one editable function entry: seven strings of names, ids and URLs plus an
 * int status, none settable through this class.
 */
package com.zentevio.qdmetro.bean;

public class FunctionEditBean {

    private String imgUrl;
    private String name;
    private String moduleId;
    private String linkUrl;
    private String eventId;
    private String merchantNo;
    private String insideUrl;
    private String editUrl;
    /**
     * Primitive int, so an entry whose status was never assigned reads 0, not null, and a missing
     * status cannot be told from a zero one.
     */
    private int status;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getEventId() {
        return eventId;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getInsideUrl() {
        return insideUrl;
    }

    public String getEditUrl() {
        return editUrl;
    }

    public int getStatus() {
        return status;
    }
}

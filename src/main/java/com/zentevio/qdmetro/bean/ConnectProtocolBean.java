/*
 * Holds an announcement text together with the orgID it belongs to; both are plain strings, null
 * until set.
 */
package com.zentevio.qdmetro.bean;

public class ConnectProtocolBean {

    private String announcement;
    private String orgID;

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getOrgID() {
        return orgID;
    }

    public void setOrgID(String orgID) {
        this.orgID = orgID;
    }
}

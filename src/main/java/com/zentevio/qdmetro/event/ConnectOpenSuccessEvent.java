/*
 * Carrier of the organization id, organization name and user id passed in at construction. With no
 * setters, the three values are fixed once the object is built.
 */
package com.zentevio.qdmetro.event;

import java.io.Serializable;

/**
 * 互联互通开通成功. Travels as an intent extra, hence Serializable.
 */
public class ConnectOpenSuccessEvent implements Serializable {
    /**
     * All three fields are Strings, which are Serializable, so they travel with the object when it
     * is serialized.
     */
    private String orgId;
    private String orgName;
    private String userId;

    public ConnectOpenSuccessEvent(String orgId, String orgName, String userId) {
        this.orgId = orgId;
        this.orgName = orgName;
        this.userId = userId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getUserId() {
        return userId;
    }
}

/*
 * Read-only holder of three strings, appId, scope and planId, each exposed through a getter, with
 * no setters.
 */
package com.zentevio.qdmetro.bean;

public class YsfSignParamBean {

    private String appId;
    private String scope;
    private String planId;

    public String getAppId() {
        return appId;
    }

    public String getScope() {
        return scope;
    }

    public String getPlanId() {
        return planId;
    }
}

/*
 * Wraps the orgList of ConnectCityInfo entries; the getter returns the stored list, or null when
 * unset.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class ConnectCityBean {

    private List<ConnectCityInfo> orgList;

    public List<ConnectCityInfo> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<ConnectCityInfo> orgList) {
        this.orgList = orgList;
    }
}

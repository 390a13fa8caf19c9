/*
 * Holds metro line and station data as a list of MetroLineBean, returned as stored and null until
 * set.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

/**
 * 地铁线路与站点
 */

public class MetroStationBean {

    private List<MetroLineBean> stationData;

    public List<MetroLineBean> getStationData() {
        return stationData;
    }

    public void setStationData(List<MetroLineBean> stationData) {
        this.stationData = stationData;
    }
}

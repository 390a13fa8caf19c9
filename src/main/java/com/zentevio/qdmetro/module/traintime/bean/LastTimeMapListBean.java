/*
 * Serializable record of a station name, type description and time, all kept as strings.
 */
package com.zentevio.qdmetro.module.traintime.bean;

import java.io.Serializable;

public class LastTimeMapListBean implements Serializable {

    private String stationName;
    private String typeDesc;
    private String time;

    public String getStationName() {
        return stationName;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public String getTime() {
        return time;
    }
}

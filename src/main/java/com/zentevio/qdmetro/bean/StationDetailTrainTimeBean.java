/*
 * Serializable holder for one train-time row at a station: station name, a type description, a
 * first time and a time, all kept as raw strings with no parsing or formatting.
 */
package com.zentevio.qdmetro.bean;

import java.io.Serializable;

public class StationDetailTrainTimeBean implements Serializable {

    private String stationName;
    private String typeDesc;
    /**
     * Times are plain strings, so callers must interpret the format themselves.
     */
    private String firstTime;
    private String time;

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

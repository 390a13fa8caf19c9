/*
 * Read-only timing entry with a title, time, type, station name and type description; the time is
 * a string, so comparing entries needs parsing first.
 */
package com.zentevio.qdmetro.bean;

public class StationLineTimeInfoBean {

    private String title;
    private String time;
    private String type;
    private String stationName;
    private String typeDesc;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getStationName() {
        return stationName;
    }

    public String getTypeDesc() {
        return typeDesc;
    }
}

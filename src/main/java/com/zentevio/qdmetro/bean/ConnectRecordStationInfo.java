/*
 * Holds two strings, stationName and acrossTime, with the time kept as text.
 */
package com.zentevio.qdmetro.bean;

public class ConnectRecordStationInfo {

    private String stationName;
    private String acrossTime;

    public String getStationName() {
        return stationName;
    }

    public String getAcrossTime() {
        return acrossTime;
    }
}

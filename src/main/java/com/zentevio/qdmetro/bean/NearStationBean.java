/*
 * Read-only record of one station with id, coordinates, name, its lines, a timetable link text, a
 * distance text and a disabled flag.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class NearStationBean {

    /**
     * No setter or constructor assigns these fields, so only reflection from outside can fill
     * them; otherwise they keep 0, false and null.
     */
    private long stationId;
    private double yLocation;
    private double xLocation;
    private String stationName;
    private List<StationLineBean> lineData;
    private String stationTimeUrl;
    /**
     * Distance is text, not a number, so sorting stations by it needs parsing first.
     */
    private String distance;
    private boolean disable;

    public long getStationId() {
        return stationId;
    }

    public double getyLocation() {
        return yLocation;
    }

    public double getxLocation() {
        return xLocation;
    }

    public String getStationName() {
        return stationName;
    }

    public List<StationLineBean> getLineData() {
        return lineData;
    }

    public String getStationTimeUrl() {
        return stationTimeUrl;
    }

    public String getDistance() {
        return distance;
    }

    public boolean isDisable() {
        return disable;
    }
}

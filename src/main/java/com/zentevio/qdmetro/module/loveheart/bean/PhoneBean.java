/*
 * Read-only holder pairing a station name and a line name with a phone number; it has getters
 * only.
 */
package com.zentevio.qdmetro.module.loveheart.bean;

public class PhoneBean {

    private String stationName;
    private String lineName;
    private String phone;

    public String getStationName() {
        return stationName;
    }

    public String getLineName() {
        return lineName;
    }

    public String getPhone() {
        return phone;
    }
}

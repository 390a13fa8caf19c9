/*
 * Holds latitude and longitude as strings, so they need parsing before any numeric use.
 */
package com.zentevio.qdmetro.module.traintime.bean;

public class LocationBean {

    private String latitude;
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}

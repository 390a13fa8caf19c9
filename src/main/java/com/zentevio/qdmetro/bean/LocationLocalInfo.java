/*
 * Collects a location's latitude, longitude, city, city code and place name as plain strings
 * through setters only; no getters are shown.
 */
package com.zentevio.qdmetro.bean;

public class LocationLocalInfo {

    /**
     * Coordinates are stored as text, unparsed and unchecked, so any string, including null, is
     * accepted.
     */
    private String latitude;
    private String longitude;
    private String city;
    private String cityCode;
    private String locationName;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }
}

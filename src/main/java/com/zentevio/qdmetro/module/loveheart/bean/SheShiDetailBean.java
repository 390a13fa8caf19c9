/*
 * Read-only holder for a named item at a station, with a description and an image path; it has no
 * setters, so the values are filled directly into the fields.
 */
package com.zentevio.qdmetro.module.loveheart.bean;

public class SheShiDetailBean {

    private String name;
    private String stationName;
    private String description;
    private String imagePath;

    public String getName() {
        return name;
    }

    public String getStationName() {
        return stationName;
    }

    public String getDescription() {
        return description;
    }

    public String getImagePath() {
        return imagePath;
    }
}

/*
 * Read-only facility entry with a type, name, description and image path, all strings; no parsing
 * or path resolution is done here.
 */
package com.zentevio.qdmetro.bean;

public class StationDetailFacilityBean {

    private String installationType;
    private String name;
    private String description;
    private String imagePath;

    public String getInstallationType() {
        return installationType;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImagePath() {
        return imagePath;
    }
}

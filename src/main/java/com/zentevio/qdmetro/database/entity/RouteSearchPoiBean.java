/*
 * Room entity holding one row per saved map pick: its coordinates, administrative codes and names,
 * descriptive text and a timestamp. Room reads and writes every column through the getter and
 * setter pair of each field. No index or unique constraint exists beyond the generated key. Saving
 * the same poiId twice therefore yields two rows; the table itself does not merge repeated picks.
 */
package com.zentevio.qdmetro.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Rows live in TABLE_ROUTE_SEARCH_POI: the map points picked in the route search, newest by time.
 */
@Entity(tableName = "TABLE_ROUTE_SEARCH_POI")
public class RouteSearchPoiBean {

    /**
     * With autoGenerate, a bean inserted with uniqueId 0 gets its key from SQLite, while a nonzero
     * value is written as given.
     */
    @PrimaryKey(autoGenerate = true)
    private long uniqueId;// 自增id

    /**
     * Latitude and longitude are plain doubles with no range check here. They default to 0.0, so a
     * bean saved before both setters run records the point 0,0.
     */
    private double latitude;
    private double longitude;
    /**
     * The id, code and name fields are free strings that are null until set, and Room writes null
     * into the column of any left unset.
     */
    private String poiId;
    private String adCode;
    private String adName;
    private String cityCode;
    private String cityName;
    private String provinceName;
    private String provinceCode;
    /**
     * Snippet, title and the type fields are stored exactly as handed in; this class trims, checks
     * and derives nothing from them.
     */
    private String snippet;
    private String title;
    private String businessArea;
    private String typeDes;
    private String typeCode;
    private String postCode;
    /**
     * Time is stored as given, and the class neither fills it nor fixes its unit. Ordering rows by
     * it assumes every writer used the same clock.
     */
    private long time;

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBusinessArea() {
        return businessArea;
    }

    public void setBusinessArea(String businessArea) {
        this.businessArea = businessArea;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

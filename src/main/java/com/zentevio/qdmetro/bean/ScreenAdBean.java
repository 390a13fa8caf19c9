/*
 * Holds one screen advertisement as a Serializable value: how long it shows, an activity id, image
 * addresses for each platform and the link it opens. It has no logic, and every field is read and
 * written only through its own getter and setter pair.
 */
package com.zentevio.qdmetro.bean;

import java.io.Serializable;

/**
 * Serializable works for the whole object because every field is an int or a String.
 */
public class ScreenAdBean implements Serializable {

    /**
     * Stored as given, with no unit conversion or range check; it reads 0 when never set.
     */
    private int duration;
    private String activityId;
    private String imgAndroid;
    private String imgiOS;
    private String imgiOSBig;
    private String linkUrl;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getImgAndroid() {
        return imgAndroid;
    }

    public void setImgAndroid(String imgAndroid) {
        this.imgAndroid = imgAndroid;
    }

    public String getImgiOS() {
        return imgiOS;
    }

    public void setImgiOS(String imgiOS) {
        this.imgiOS = imgiOS;
    }

    public String getImgiOSBig() {
        return imgiOSBig;
    }

    public void setImgiOSBig(String imgiOSBig) {
        this.imgiOSBig = imgiOSBig;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}

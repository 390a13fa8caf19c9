/*
 * Holds a health status result: status text, display text, background and text colours, a test
 * time, a refresh interval and a flag for whether a health code exists. It extends BaseMetaInfo
 * and adds only stored fields with plain accessors.
 */
package com.zentevio.qdmetro.bean;

import com.zentevio.qdmetro.common.BaseMetaInfo;

/**
 * 健康状态信息
 */

public class HsStateBean extends BaseMetaInfo {

    private String status;
    /**
     * This one field is backed by two accessor pairs, getShowContent/setShowContent and
     * getAppContent/setAppContent, so a write through either pair is seen by both.
     */
    private String appContent;//界面展示
    /**
     * color and textColor are kept as raw strings; unlike HealthCodeStateBean, this class parses
     * no colour itself.
     */
    private String color;
    private String iconContent;
    private String testTime;
    /**
     * An int that reads 0 until set; this class does not fix its unit.
     */
    private int refreshTime;
    private String textColor;
    private boolean haveHealthCode;

    public int getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(int refreshTime) {
        this.refreshTime = refreshTime;
    }

    public boolean isHaveHealthCode() {
        return haveHealthCode;
    }

    public void setHaveHealthCode(boolean haveHealthCode) {
        this.haveHealthCode = haveHealthCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Alias for getAppContent; returns the same appContent field.
     */
    public String getShowContent() {
        return appContent;
    }

    public void setShowContent(String content) {
        this.appContent = content;
    }

    public String getTestTime() {
        return testTime;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public String getAppContent() {
        return appContent;
    }

    public void setAppContent(String appContent) {
        this.appContent = appContent;
    }

    public String getIconContent() {
        return iconContent;
    }

    public void setIconContent(String iconContent) {
        this.iconContent = iconContent;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

}

/*
 * Carries a location result and a success flag. Both are filled through setters, so a new instance
 * holds null and false.
 */
package com.zentevio.qdmetro.event;

import com.amap.api.location.AMapLocation;

/**
 * 定位数据获取成功消息
 */
public class LocationEvent {
    private AMapLocation aMapLocation;
    /**
     * Not tied to aMapLocation by the code, so a reader should check this flag before using the
     * location.
     */
    private boolean locationSuccess;

    public AMapLocation getaMapLocation() {
        return aMapLocation;
    }

    public void setaMapLocation(AMapLocation aMapLocation) {
        this.aMapLocation = aMapLocation;
    }

    public boolean isLocationSuccess() {
        return locationSuccess;
    }

    public void setLocationSuccess(boolean locationSuccess) {
        this.locationSuccess = locationSuccess;
    }
}

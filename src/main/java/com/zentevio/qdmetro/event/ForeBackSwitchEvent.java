/*
 * Signals a foreground/background switch. The constructor sets only the location flag.
 */
package com.zentevio.qdmetro.event;

/**
 * 设置前后台切换的标志
 */
public class ForeBackSwitchEvent {

    public ForeBackSwitchEvent(boolean startLocation) {
        this.startLocation = startLocation;
    }

    private boolean startLocation;//是否开启定位
    /**
     * Defaults to false unless setRefreshNow is called.
     */
    private boolean refreshNow;//是否立即刷新
    /**
     * Defaults to 0 unless setRefreshDelay is called; no unit is fixed here.
     */
    private int refreshDelay;//刷新延迟

    public boolean isStartLocation() {
        return startLocation;
    }

    public void setStartLocation(boolean startLocation) {
        this.startLocation = startLocation;
    }

    public boolean isRefreshNow() {
        return refreshNow;
    }

    public void setRefreshNow(boolean refreshNow) {
        this.refreshNow = refreshNow;
    }

    public int getRefreshDelay() {
        return refreshDelay;
    }

    public void setRefreshDelay(int refreshDelay) {
        this.refreshDelay = refreshDelay;
    }
}

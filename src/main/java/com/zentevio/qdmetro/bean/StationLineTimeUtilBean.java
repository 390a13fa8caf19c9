/*
 * Groups a first-time string with a list of last-time entries, using StationLineTimeInfoBean for
 * each entry and inheriting common fields from BaseMetaInfo. StationLineTimeBean holds it as its
 * stationMap.
 */
package com.zentevio.qdmetro.bean;

import com.zentevio.qdmetro.common.BaseMetaInfo;

import java.util.List;

public class StationLineTimeUtilBean extends BaseMetaInfo {

    private String firstTime;
    /**
     * No default list is created, so this stays null until set.
     */
    private List<StationLineTimeInfoBean> lastTimeMapList;

    public String getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public List<StationLineTimeInfoBean> getLastTimeMapList() {
        return lastTimeMapList;
    }

    public void setLastTimeMapList(List<StationLineTimeInfoBean> lastTimeMapList) {
        this.lastTimeMapList = lastTimeMapList;
    }
}

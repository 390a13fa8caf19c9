/*
 * Carries line timing data extending BaseMetaInfo: next-station and destination names, a
 * StationLineTimeUtilBean with a first time and a list of last-time entries, and a list of
 * per-station time entries. It is a passive container. Nothing here links stationMap to
 * stationTimeList or checks that they agree.
 */
package com.zentevio.qdmetro.bean;

import com.zentevio.qdmetro.common.BaseMetaInfo;

import java.util.List;

public class StationLineTimeBean extends BaseMetaInfo {

    private String nextStation;
    private String destination;
    /**
     * Nested holder for the first time and the last-time list; it stays null until set.
     */
    private StationLineTimeUtilBean stationMap;
    private List<StationLineTimeInfoBean> stationTimeList;

    public String getNextStation() {
        return nextStation;
    }

    public void setNextStation(String nextStation) {
        this.nextStation = nextStation;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public List<StationLineTimeInfoBean> getStationTimeList() {
        return stationTimeList;
    }

    public void setStationTimeList(List<StationLineTimeInfoBean> stationTimeList) {
        this.stationTimeList = stationTimeList;
    }

    public StationLineTimeUtilBean getStationMap() {
        return stationMap;
    }

    public void setStationMap(StationLineTimeUtilBean stationMap) {
        this.stationMap = stationMap;
    }
}

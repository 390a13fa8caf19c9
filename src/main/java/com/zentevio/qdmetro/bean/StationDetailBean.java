/*
 * Holds the detail of one station: name, timetable link and text, position, line data and a single
 * mixed list of installation entries. The entrance, bus and facility getters are not stored. Each
 * call filters installation by type code, so they reflect whatever list is set at that moment.
 * Each returns a new ArrayList, so changing the result does not change installation.
 */
package com.zentevio.qdmetro.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 车站详情
 */
public class StationDetailBean {

    /**
     * Type codes are compared with each entry's installation type by exact string equality.
     */
    private static final String STATION_DETAIL_TYPE_FACILITY = "1";// 设施
    private static final String STATION_DETAIL_TYPE_ENTRY = "2";// 出入口
    /**
     * Code "3" has no getter of its own; getFacilityList merges it into the facility list.
     */
    private static final String STATION_DETAIL_TYPE_DAILY = "3";
    private static final String STATION_DETAIL_TYPE_BUS = "4";// 公交

    private String stationName;

    private String stationTimeUrl;
    private String stationTimeText;

    private StationPositionBean region;
    /**
     * The raw mixed list that all filtered getters read. It may be null, in which case they return
     * empty lists.
     */
    private List<StationDetailFacilityBean> installation;
    private List<StationLineBean> lineData;

    public String getStationTimeUrl() {
        return stationTimeUrl;
    }

    public void setStationTimeUrl(String stationTimeUrl) {
        this.stationTimeUrl = stationTimeUrl;
    }

    public String getStationTimeText() {
        return stationTimeText;
    }

    public void setStationTimeText(String stationTimeText) {
        this.stationTimeText = stationTimeText;
    }


    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public StationPositionBean getRegion() {
        return region;
    }

    public void setRegion(StationPositionBean region) {
        this.region = region;
    }

    public List<StationDetailFacilityBean> getInstallation() {
        return installation;
    }

    public void setInstallation(List<StationDetailFacilityBean> installation) {
        this.installation = installation;
    }

    public List<StationLineBean> getLineData() {
        return lineData;
    }

    public void setLineData(List<StationLineBean> lineData) {
        this.lineData = lineData;
    }

    public List<StationDetailFacilityBean> getEntranceList() {
        return sortList(STATION_DETAIL_TYPE_ENTRY);
    }

    public List<StationDetailFacilityBean> getBusList() {
        return sortList(STATION_DETAIL_TYPE_BUS);
    }

    /**
     * Puts type "1" entries before type "3" entries. For example, installation [daily A, facility
     * B, daily C] yields [B, A, C], and each type keeps its original order.
     */
    public List<StationDetailFacilityBean> getFacilityList() {
        List<StationDetailFacilityBean> facilityList = new ArrayList<>();
        facilityList.addAll(sortList(STATION_DETAIL_TYPE_FACILITY));
        facilityList.addAll(sortList(STATION_DETAIL_TYPE_DAILY));
        return facilityList;
    }

    /**
     * Filters rather than sorts: walks installation in order and keeps the entries whose type
     * equals the given code. Calling equals on the code means an entry with a null type is skipped
     * instead of throwing.
     */
    private List<StationDetailFacilityBean> sortList(String type) {
        List<StationDetailFacilityBean> stationDetaiList = new ArrayList<>();
        stationDetaiList.clear();

        // A null or empty installation falls through to the empty list, so callers get a list and
        // never null.
        if (installation != null && installation.size() > 0) {
            for (StationDetailFacilityBean d : installation) {
                if (type.equals(d.getInstallationType())) {
                    stationDetaiList.add(d);
                }
            }
        }
        return stationDetaiList;
    }
}

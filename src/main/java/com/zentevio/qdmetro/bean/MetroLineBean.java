/*
 * Describes one line by its id, its name and a list of StationBean entries, plus a choosed flag
 * that callers can toggle.
 */
package com.zentevio.qdmetro.bean;

import com.zentevio.qdmetro.database.entity.StationBean;

import java.util.List;

public class MetroLineBean {

    private List<StationBean> stationData;
    private String lineId;
    private String lineName;
    /**
     * Only choosed has a setter, and it starts false.
     */
    private boolean choosed;

    public List<StationBean> getStationData() {
        return stationData;
    }

    public String getLineId() {
        return lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}

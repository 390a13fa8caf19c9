/*
 * One line at a station: line, id and name strings, plus two StationLineTimeBean values read
 * through getStartMap and getEndMap, each null when never set.
 */
package com.zentevio.qdmetro.bean;

public class StationLineBean {

    private String line;
    private String lineId;
    private StationLineTimeBean startMap;
    private StationLineTimeBean endMap;
    private String lineName;

    public String getLine() {
        return line;
    }

    public String getLineId() {
        return lineId;
    }

    public StationLineTimeBean getStartMap() {
        return startMap;
    }

    public StationLineTimeBean getEndMap() {
        return endMap;
    }

    public String getLineName() {
        return lineName;
    }
}

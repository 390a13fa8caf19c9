/*
 * Describes one line entry for ticket purchase: numeric line and line id, a display name, and
 * start and end station names, each with first and last time strings. It only stores values. Times
 * are not parsed, and nothing checks how the fields relate.
 */
package com.zentevio.qdmetro.bean;

public class TicketBuyStationInfoBean {

    private String endFirst;
    private String endLast;
    private String endStation;
    /**
     * line and lineId are separate ints that default to 0 when absent; the class never relates
     * them to each other or to lineName.
     */
    private int line;
    private int lineId;
    private String lineName;
    private String startFirst;
    private String startLast;
    private String startStation;

    public String getEndFirst() {
        return endFirst;
    }

    public void setEndFirst(String endFirst) {
        this.endFirst = endFirst;
    }

    public String getEndLast() {
        return endLast;
    }

    public void setEndLast(String endLast) {
        this.endLast = endLast;
    }

    public String getEndStation() {
        return endStation;
    }

    public void setEndStation(String endStation) {
        this.endStation = endStation;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getStartFirst() {
        return startFirst;
    }

    public void setStartFirst(String startFirst) {
        this.startFirst = startFirst;
    }

    public String getStartLast() {
        return startLast;
    }

    public void setStartLast(String startLast) {
        this.startLast = startLast;
    }

    public String getStartStation() {
        return startStation;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }
}

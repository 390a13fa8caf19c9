/*
 * Plain data holder for one station record: a region with x and y coordinates, a station id and
 * name, a text and a URL string for the station's times, and a list of per-line entries. Each line
 * entry carries start, end and current station names and two direction records, startMap and
 * endMap. Each direction record holds a destination, a next station and a station map with a
 * first-time string and a list of last-time entries. Every type only stores and returns values
 * through getters and setters with no checks, so nulls and empty lists pass through unchanged.
 * Only the outer class implements Serializable.
 */
package com.zentevio.qdmetro.module.traintime.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level record; its nested types are static, so each can be built and filled without an outer
 * instance.
 */
public class TrainStartEndBean implements Serializable {

    /**
     * Holds the x and y pair; null until setRegion is called.
     */
    private RegionBean region;
    /**
     * Primitive, so it reads 0 when never set rather than null.
     */
    private int stationId;
    private String stationName;
    /**
     * Display text and a URL string for the station's times, stored as given with no format check.
     */
    private String stationTimeText;
    private String stationTimeUrl;
    /**
     * One entry per line serving this station; may be null or empty, so callers iterating it must
     * check first.
     */
    private List<LineDataBean> lineData;

    public List<LineDataBean> getLineData() {
        return lineData;
    }

    public void setLineData(List<LineDataBean> lineData) {
        this.lineData = lineData;
    }

    public RegionBean getRegion() {
        return region;
    }

    public void setRegion(RegionBean region) {
        this.region = region;
    }

    public int getStationId() {
        return stationId;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationTimeText() {
        return stationTimeText;
    }

    public void setStationTimeText(String stationTimeText) {
        this.stationTimeText = stationTimeText;
    }

    public String getStationTimeUrl() {
        return stationTimeUrl;
    }

    public void setStationTimeUrl(String stationTimeUrl) {
        this.stationTimeUrl = stationTimeUrl;
    }

    /**
     * Pair of double coordinates, both 0.0 until set; no unit or range is enforced here.
     */
    public static class RegionBean {

        private double x;
        private double y;

        public double getX() {
            return x;
        }

        public void setX(double x) {
            this.x = x;
        }

        public double getY() {
            return y;
        }

        public void setY(double y) {
            this.y = y;
        }
    }

    /**
     * One line at this station, carrying its terminal names and one direction record for each end.
     */
    public static class LineDataBean {

        /**
         * The two direction records have the same fields but different classes, so code that reads
         * both must handle each class separately.
         */
        private EndMapBean endMap;
        private StartMapBean startMap;
        private String endStation;
        /**
         * Both line and lineId are primitive ints that default to 0 when absent; nothing here
         * links the two values.
         */
        private int line;
        private int lineId;
        private String lineName;
        private String startStation;
        /**
         * Station name stored as a string alongside the outer record's stationName; the two are
         * not kept in sync here.
         */
        private String thisStation;

        public EndMapBean getEndMap() {
            return endMap;
        }

        public void setEndMap(EndMapBean endMap) {
            this.endMap = endMap;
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

        public StartMapBean getStartMap() {
            return startMap;
        }

        public void setStartMap(StartMapBean startMap) {
            this.startMap = startMap;
        }

        public String getStartStation() {
            return startStation;
        }

        public void setStartStation(String startStation) {
            this.startStation = startStation;
        }

        public String getThisStation() {
            return thisStation;
        }

        public void setThisStation(String thisStation) {
            this.thisStation = thisStation;
        }

        /**
         * Direction record for the end side: destination, next station and a station map of times.
         */
        public static class EndMapBean {

            private String destination;
            private String nextStation;
            /**
             * Null until set; getFirstTime and getLastTimeMapList must be reached through a null
             * check.
             */
            private StationMapBean stationMap;

            public String getDestination() {
                return destination;
            }

            public void setDestination(String destination) {
                this.destination = destination;
            }

            public StationMapBean getStationMap() {
                return stationMap;
            }

            public void setStationMap(StationMapBean stationMap) {
                this.stationMap = stationMap;
            }

            public String getNextStation() {
                return nextStation;
            }

            public void setNextStation(String nextStation) {
                this.nextStation = nextStation;
            }

            /**
             * Times for this direction: a single first-time string and a list of last-time
             * entries.
             */
            public static class StationMapBean {

                /**
                 * Kept as text; no parsing or time format is applied here.
                 */
                private String firstTime;
                /**
                 * May be null or empty; the list is stored by reference, so changes made through
                 * the getter's result show up in this object.
                 */
                private List<LastTimeMapListBean> lastTimeMapList;

                public String getFirstTime() {
                    return firstTime;
                }

                public void setFirstTime(String firstTime) {
                    this.firstTime = firstTime;
                }

                public List<LastTimeMapListBean> getLastTimeMapList() {
                    return lastTimeMapList;
                }

                public void setLastTimeMapList(List<LastTimeMapListBean> lastTimeMapList) {
                    this.lastTimeMapList = lastTimeMapList;
                }
            }
        }

        /**
         * Direction record for the start side, with the same shape as EndMapBean.
         */
        public static class StartMapBean {

            private String destination;
            private String nextStation;
            /**
             * Uses the StationMapBean nested here, which is a distinct class from
             * EndMapBean.StationMapBean even though the fields match.
             */
            private StationMapBean stationMap;

            public String getDestination() {
                return destination;
            }

            public void setDestination(String destination) {
                this.destination = destination;
            }

            public StationMapBean getStationMap() {
                return stationMap;
            }

            public void setStationMap(StationMapBean stationMap) {
                this.stationMap = stationMap;
            }

            public String getNextStation() {
                return nextStation;
            }

            public void setNextStation(String nextStation) {
                this.nextStation = nextStation;
            }

            /**
             * Times for the start direction: a first-time string and a list of last-time entries,
             * stored without conversion.
             */
            public static class StationMapBean {

                private String firstTime;
                private List<LastTimeMapListBean> lastTimeMapList;

                public String getFirstTime() {
                    return firstTime;
                }

                public void setFirstTime(String firstTime) {
                    this.firstTime = firstTime;
                }

                public List<LastTimeMapListBean> getLastTimeMapList() {
                    return lastTimeMapList;
                }

                public void setLastTimeMapList(List<LastTimeMapListBean> lastTimeMapList) {
                    this.lastTimeMapList = lastTimeMapList;
                }
            }
        }
    }
}

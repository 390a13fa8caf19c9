/*
 * Holds a station catalogue grouped into named lists: result holds a list of groups, each group a
 * name and its stations, and each station carries an id, name, image, pinyin forms, flags, a line
 * name and numeric coordinates. Callers walk getResult, getList and getStations in turn. Every
 * class here is Serializable, and because the nested classes are non-static, serializing a station
 * also writes its enclosing group, result and response.
 */
package com.zentevio.qdmetro.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the default one computed from the class shape applies, and
 * changing fields makes copies serialized earlier fail to load.
 */
public class MetroStationResBean extends BaseResponseBean implements Serializable {

    /**
     * Null until setResult runs; getResult then returns that same object, not a copy.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Created only from an existing response, as response.new Result(), and serialized together
     * with it.
     */
    public class Result implements Serializable {

        private List<ALLStationList> list;

        public List<ALLStationList> getList() {
            return list;
        }

        public void setList(List<ALLStationList> list) {
            this.list = list;
        }

        /**
         * One named group of stations; its name is separate from each station's own lineName, and
         * nothing keeps the two in agreement.
         */
        public class ALLStationList implements Serializable {
            private String name;
            private List<Stations> stations;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<Stations> getStations() {
                return stations;
            }

            public void setStations(List<Stations> stations) {
                this.stations = stations;
            }

            /**
             * Coordinates here are doubles and default to 0.0 when never set, so a station at 0, 0
             * cannot be told apart from one with no position.
             */
            public class Stations implements Serializable {

                private String id;
                private String name;
                private String stationImage;
                private double svgXLocation;
                private double svgYLocation;
                private double xLocation;
                private double yLocation;
                private boolean hotStation;
                private boolean exchangeStation;
                private String pinyin;
                private String pinyinShort;
                private String lineName;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getPinyinShort() {
                    return pinyinShort;
                }

                public void setPinyinShort(String pinyinShort) {
                    this.pinyinShort = pinyinShort;
                }

                public String getPinyin() {
                    return pinyin;
                }

                public void setPinyin(String pinyin) {
                    this.pinyin = pinyin;
                }

                public String getLineName() {
                    return lineName;
                }

                public void setLineName(String lineName) {
                    this.lineName = lineName;
                }

                public boolean isExchangeStation() {
                    return exchangeStation;
                }

                public void setExchangeStation(boolean exchangeStation) {
                    this.exchangeStation = exchangeStation;
                }

                public boolean isHotStation() {
                    return hotStation;
                }

                public void setHotStation(boolean hotStation) {
                    this.hotStation = hotStation;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getStationImage() {
                    return stationImage;
                }

                public void setStationImage(String stationImage) {
                    this.stationImage = stationImage;
                }

                /**
                 * Under the JavaBeans rule this pair names a property YLocation, since two leading
                 * capitals are kept, while the field is yLocation; tools matching by accessor and
                 * by field therefore see different names.
                 */
                public double getYLocation() {
                    return yLocation;
                }

                public void setYLocation(double yLocation) {
                    this.yLocation = yLocation;
                }

                public double getXLocation() {
                    return xLocation;
                }

                public void setXLocation(double xLocation) {
                    this.xLocation = xLocation;
                }

                public double getSvgYLocation() {
                    return svgYLocation;
                }

                public void setSvgYLocation(double svgYLocation) {
                    this.svgYLocation = svgYLocation;
                }

                public double getSvgXLocation() {
                    return svgXLocation;
                }

                public void setSvgXLocation(double svgXLocation) {
                    // Stores the value as given; NaN, infinite or negative values are all
                    // accepted.
                    this.svgXLocation = svgXLocation;
                }
            }
        }
    }
}

/*
 * Response describing a path between two named points. It holds the names, a price text, two time
 * windows kept in Frt and Ert, and lists of stations, lines and exchange stations. Each nested
 * type is a plain holder with no logic, and every list stays null until set, so callers should
 * check each list before iterating.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class QueryPathResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        private String fsName;
        private String esName;
        /**
         * price is text, so any sum or comparison needs parsing first.
         */
        private String price;
        /**
         * Frt and Ert have the same two fields but are separate classes, so one cannot be assigned
         * where the other is expected.
         */
        private Frt frt;
        private Ert ert;
        /**
         * stations, lines and exchangeStations are separate lists, and nothing here ties their
         * sizes or orders together.
         */
        private List<Stations> stations;
        private List<Lines> lines;
        private List<ExchangeStations> exchangeStations;

        public String getFsName() {
            return fsName;
        }

        public void setFsName(String fsName) {
            this.fsName = fsName;
        }

        public String getEsName() {
            return esName;
        }

        public void setEsName(String esName) {
            this.esName = esName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public Frt getFrt() {
            return frt;
        }

        public void setFrt(Frt frt) {
            this.frt = frt;
        }

        public Ert getErt() {
            return ert;
        }

        public void setErt(Ert ert) {
            this.ert = ert;
        }

        public List<Stations> getStations() {
            return stations;
        }

        public void setStations(List<Stations> stations) {
            this.stations = stations;
        }

        public List<Lines> getLines() {
            return lines;
        }

        public void setLines(List<Lines> lines) {
            this.lines = lines;
        }

        public List<ExchangeStations> getExchangeStations() {
            return exchangeStations;
        }

        public void setExchangeStations(List<ExchangeStations> exchangeStations) {
            this.exchangeStations = exchangeStations;
        }

        public static class Frt {

            /**
             * Begin and end times are kept as text, so ordering them or measuring the gap between
             * them needs parsing first.
             */
            private String beginTimeString;
            private String endTimeString;

            public String getBeginTimeString() {
                return beginTimeString;
            }

            public void setBeginTimeString(String beginTimeString) {
                this.beginTimeString = beginTimeString;
            }

            public String getEndTimeString() {
                return endTimeString;
            }

            public void setEndTimeString(String endTimeString) {
                this.endTimeString = endTimeString;
            }
        }

        public static class Ert {

            /**
             * Same text-only times as in Frt, with the same need to parse before comparing.
             */
            private String beginTimeString;
            private String endTimeString;

            public String getBeginTimeString() {
                return beginTimeString;
            }

            public void setBeginTimeString(String beginTimeString) {
                this.beginTimeString = beginTimeString;
            }

            public String getEndTimeString() {
                return endTimeString;
            }

            public void setEndTimeString(String endTimeString) {
                this.endTimeString = endTimeString;
            }
        }

        public static class Stations {

            /**
             * Each station entry carries only this flag, and a station never marked stays false.
             */
            private boolean exchangeStation;

            public boolean isExchangeStation() {
                return exchangeStation;
            }

            public void setExchangeStation(boolean exchangeStation) {
                this.exchangeStation = exchangeStation;
            }
        }

        public static class Lines {

            /**
             * color is a String, so its format must be parsed by the reader, since nothing here
             * checks it.
             */
            private String color;
            /**
             * Time held in whole seconds as an int; for example, 150 means two minutes and thirty
             * seconds, and summing the values across lines gives a total in seconds.
             */
            private int timeInSecond;

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public int getTimeInSecond() {
                return timeInSecond;
            }

            public void setTimeInSecond(int timeInSecond) {
                this.timeInSecond = timeInSecond;
            }
        }

        public static class ExchangeStations {

            /**
             * Only the exchange station's name is held, with no id.
             */
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}

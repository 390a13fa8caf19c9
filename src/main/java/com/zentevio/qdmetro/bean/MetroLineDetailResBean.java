/*
 * Holds a Result describing a station: a Station with its name, a list of RunningTimes and a list
 * of Installations. Each RunningTimes entry links a MetroLine, the Station and a FromStation, each
 * carrying only a name, to begin and end time strings. Installations entries carry a type, name,
 * description and image path. Every object and list starts null, so readers walk from result to
 * the station or the lists and check each step.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class MetroLineDetailResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        /**
         * The top-level station and the station inside each RunningTimes use the same Station
         * class, so both expose only a name.
         */
        private Station station;
        /**
         * Both lists are returned as stored, not copied, and a null list and an empty list stay
         * distinct.
         */
        private List<RunningTimes> runningTimes;
        private List<Installations> installations;

        public Station getStation() {
            return station;
        }

        public void setStation(Station station) {
            this.station = station;
        }

        public List<RunningTimes> getRunningTimes() {
            return runningTimes;
        }

        public void setRunningTimes(List<RunningTimes> runningTimes) {
            this.runningTimes = runningTimes;
        }

        public List<Installations> getInstallations() {
            return installations;
        }

        public void setInstallations(List<Installations> installations) {
            this.installations = installations;
        }

        public static class Installations {

            /**
             * installationType is a free-form string; nothing here limits it to fixed values.
             */
            private String installationType;
            private String name;
            private String description;
            /**
             * imagePath is kept exactly as set; nothing here checks or resolves it.
             */
            private String imagePath;

            public String getInstallationType() {
                return installationType;
            }

            public void setInstallationType(String installationType) {
                this.installationType = installationType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }
        }

        /**
         * Groups a line, a station and a from-station with a time window held as two strings.
         */
        public static class RunningTimes {

            private MetroLine metroLine;
            private Station station;
            private FromStation fromStation;
            /**
             * Begin and end times are strings and are not parsed, so an end earlier than the
             * begin, such as 23:00 to 05:30 across midnight, is stored as is.
             */
            private String beginTimeString;
            private String endTimeString;

            public MetroLine getMetroLine() {
                return metroLine;
            }

            public void setMetroLine(MetroLine metroLine) {
                this.metroLine = metroLine;
            }

            public Station getStation() {
                return station;
            }

            public void setStation(Station station) {
                this.station = station;
            }

            public FromStation getFromStation() {
                return fromStation;
            }

            public void setFromStation(FromStation fromStation) {
                this.fromStation = fromStation;
            }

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

            /**
             * MetroLine and FromStation each hold just a name, so two entries with the same text
             * cannot be told apart by these objects alone.
             */
            public static class MetroLine {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            public static class FromStation {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * Shared by Result and RunningTimes, which both refer to it by this name.
         */
        public static class Station {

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

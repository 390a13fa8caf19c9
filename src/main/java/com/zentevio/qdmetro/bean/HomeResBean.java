/*
 * Response that extends BaseResponseBean and carries one Result bundling five lists (carousels,
 * functions, running times, notices, recommends) and a distance string. Each nested type is a
 * plain mutable holder of getter and setter pairs with no logic, so values go in through setters
 * and come out through getters unchanged. Lists are stored and returned by reference, and any list
 * or nested object left unset is null. The nested names are scoped to HomeResBean.Result, so they
 * are separate types from same-named classes elsewhere, such as
 * InfoDocumentsResBean.Result.Carousels.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class HomeResBean extends BaseResponseBean {

    /**
     * Null until setResult runs; every read of the lists below goes through it, so callers guard
     * against a missing result first.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        /**
         * Each list is held by reference; replacing one needs its setter, while getCarousels().add
         * changes the stored list itself.
         */
        private List<Carousels> carousels;
        private List<Functions> functions;
        private List<RunningTimes> runningTimes;
        /**
         * The only non-list field of Result, kept as a String, so no numeric parsing or unit is
         * applied here.
         */
        private String distance;
        private List<Notices> notices;
        private List<Recommends> recommends;

        public List<Carousels> getCarousels() {
            return carousels;
        }

        public void setCarousels(List<Carousels> carousels) {
            this.carousels = carousels;
        }

        public List<Functions> getFunctions() {
            return functions;
        }

        public void setFunctions(List<Functions> functions) {
            this.functions = functions;
        }

        public List<RunningTimes> getRunningTimes() {
            return runningTimes;
        }

        public void setRunningTimes(List<RunningTimes> runningTimes) {
            this.runningTimes = runningTimes;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public List<Notices> getNotices() {
            return notices;
        }

        public void setNotices(List<Notices> notices) {
            this.notices = notices;
        }

        public List<Recommends> getRecommends() {
            return recommends;
        }

        public void setRecommends(List<Recommends> recommends) {
            this.recommends = recommends;
        }

        /**
         * One recommended item with counters and up to three image strings; its fields are
         * independent and nothing links layout to how many images are set.
         */
        public static class Recommends {

            private String code;
            private String id;
            private String title;
            /**
             * createDate is a primitive long with no unit fixed by this class, and an unset date
             * reads 0.
             */
            private long createDate;
            /**
             * thumbUp and read are int here but long in InfoDocumentsResBean.Result.Recommends, so
             * copying a count from there into this type needs a narrowing cast that wraps above
             * 2147483647.
             */
            private int thumbUp;
            private int read;
            /**
             * layout is a free string; this class enforces no set of values.
             */
            private String layout;
            /**
             * image1 to image3 are separate fields rather than a list, so a fourth image has no
             * slot and unused slots stay null.
             */
            private String image1;
            private String image2;
            private String image3;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public int getThumbUp() {
                return thumbUp;
            }

            public void setThumbUp(int thumbUp) {
                this.thumbUp = thumbUp;
            }

            public int getRead() {
                return read;
            }

            public void setRead(int read) {
                this.read = read;
            }

            public String getLayout() {
                return layout;
            }

            public void setLayout(String layout) {
                this.layout = layout;
            }

            public String getImage1() {
                return image1;
            }

            public void setImage1(String image1) {
                this.image1 = image1;
            }

            public String getImage2() {
                return image2;
            }

            public void setImage2(String image2) {
                this.image2 = image2;
            }

            public String getImage3() {
                return image3;
            }

            public void setImage3(String image3) {
                this.image3 = image3;
            }
        }

        /**
         * A function entry of four strings, the same shape as GuideResBean.Result.Functions but
         * without Serializable and a distinct type, so instances cannot be assigned across the
         * two.
         */
        public static class Functions {

            private String code;
            private String id;
            private String functionName;
            private String image;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFunctionName() {
                return functionName;
            }

            public void setFunctionName(String functionName) {
                this.functionName = functionName;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * A running-time row tying a line and stations to begin and end times, which are kept as
         * strings with no parsing or ordering check.
         */
        public static class RunningTimes {

            /**
             * metroLine, station and fromStation are nested objects that stay null if absent, so
             * reading getStation().getName() needs a null check.
             */
            private MetroLine metroLine;
            private Station station;
            private String code;
            /**
             * As text, the times only order correctly if both share one fixed-width format:
             * "06:00" sorts before "23:00", but "9:00" sorts after "10:00".
             */
            private String beginTimeString;
            private String endTimeString;
            /**
             * fromStation reuses the Station type, so it has the same id and name pair as station.
             */
            private Station fromStation;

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

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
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

            public Station getFromStation() {
                return fromStation;
            }

            public void setFromStation(Station fromStation) {
                this.fromStation = fromStation;
            }

            /**
             * Holds only a line name string.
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

            /**
             * Station pairs a string id with a name and is shared by both station and fromStation.
             */
            public static class Station {

                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * A notice reduced to a title string and a code string.
         */
        public static class Notices {

            private String title;
            private String code;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }

        /**
         * A carousel slide with image, type, code, id, url and title strings plus a nested
         * Document; the class does not decide whether url or document applies, so that choice
         * rests with whoever reads it.
         */
        public static class Carousels {

            private String image;
            /**
             * Null when no Document is set, so getDocument().getId() needs a guard.
             */
            private Document document;
            private String type;
            private String code;
            private String id;
            private String url;
            private String title;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public Document getDocument() {
                return document;
            }

            public void setDocument(Document document) {
                this.document = document;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Wraps just a document id string; it is a separate type from InfoDocumentsResBean's
             * Document despite the same shape.
             */
            public static class Document {

                private String id;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }
    }
}

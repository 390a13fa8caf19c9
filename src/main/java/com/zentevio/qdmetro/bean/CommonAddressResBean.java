/*
 * Holds a response whose result carries two lists of routes, taskPath and queryPath, where each
 * route pairs a start station with an end station and adds counters, dates and user strings.
 * Callers fill the objects through the setters and read them by walking getResult, then a list,
 * then getFromStation or getEndStation. Every nested class is a non-static inner class, so each
 * nested object is created from, and keeps a reference to, an instance of its enclosing class. The
 * route and station types under TaskPath and under QueryPath declare the same fields but are
 * separate types. No method checks or converts values: every count, date and coordinate stays a
 * string.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

/**
 * Adds one field, result, to whatever BaseResponseBean holds; with no constructor declared, the
 * implicit no-argument one leaves result null.
 */
public class CommonAddressResBean extends BaseResponseBean {

    /**
     * Stays null until setResult is called, so readers must check getResult before walking into
     * its lists.
     */
    private Result result;

    /**
     * Returns the stored Result object itself, so changes made through it show up in this
     * response.
     */
    public Result getResult() {
        return result;
    }

    /**
     * Stores the reference as given with no null check; passing null clears the result, and later
     * reads then return null.
     */
    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * A non-static inner class: outside code creates one only from an existing response, as
     * response.new Result(), and each instance keeps a hidden reference to that response.
     */
    public class Result {

        /**
         * Null until set; an empty list and a null list are different states, and getTaskPath
         * passes either one through unchanged.
         */
        private List<TaskPath> taskPath;

        /**
         * Returns the live list, not a copy, so adding or removing entries through it changes this
         * Result; clearing the returned list, for example, leaves later calls returning that same,
         * now empty, list.
         */
        public List<TaskPath> getTaskPath() {
            return taskPath;
        }

        /**
         * Keeps the caller's list reference, so later edits the caller makes to that list are
         * visible here too.
         */
        public void setTaskPath(List<TaskPath> taskPath) {
            this.taskPath = taskPath;
        }

        /**
         * Holds QueryPath entries, which declare the same fields as TaskPath entries but are a
         * separate type, so a List<TaskPath> cannot be passed to setQueryPath.
         */
        private List<QueryPath> queryPath;

        /**
         * Like getTaskPath, hands back the stored list itself, and returns null if setQueryPath
         * was never called.
         */
        public List<QueryPath> getQueryPath() {
            return queryPath;
        }

        /**
         * Accepts any list, including null or one with repeated entries; nothing here removes
         * duplicates or checks order.
         */
        public void setQueryPath(List<QueryPath> queryPath) {
            this.queryPath = queryPath;
        }

        /**
         * One route entry pairing a start station with an end station; as an inner class of Result
         * it is created as result.new TaskPath(), and it declares no equals, so two entries with
         * the same id still compare unequal.
         */
        public class TaskPath {
            /**
             * id and code are two separate string keys, and neither is checked for uniqueness or
             * presence.
             */
            private String id;
            private String code;
            /**
             * Typed as TaskPath.FromStation, which is distinct from QueryPath.FromStation even
             * though both declare the same fields.
             */
            private FromStation fromStation;
            private EndStation endStation;
            /**
             * A String here, while every station class holds disable as a boolean; converting with
             * Boolean.parseBoolean yields true only for text equal to true ignoring case, and
             * false for null or any other text.
             */
            private String disable;
            /**
             * Kept as raw text with no parsing; compareTo on these strings orders by characters,
             * so "9" sorts after "10" unless all values share one fixed-width format.
             */
            private String createDate;
            private String updateUser;
            /**
             * The three counters are strings, so adding them with + joins text: "3" + "2" gives
             * "32", not 5; Integer.parseInt is needed first, and it throws NumberFormatException
             * on null or non-numeric text.
             */
            private String sumCount;
            private String searchCount;
            private String takeCount;
            private String lastUpdate;
            /**
             * owner is a free string; nothing ties it to updateUser or checks either value.
             */
            private String owner;

            public String getUpdateUser() {
                return updateUser;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            /**
             * Returns the stored text unparsed; a value never set comes back as null, not as "0".
             */
            public String getTakeCount() {
                return takeCount;
            }

            public void setTakeCount(String takeCount) {
                this.takeCount = takeCount;
            }

            public String getSumCount() {
                return sumCount;
            }

            public void setSumCount(String sumCount) {
                this.sumCount = sumCount;
            }

            public String getSearchCount() {
                return searchCount;
            }

            public void setSearchCount(String searchCount) {
                this.searchCount = searchCount;
            }

            public String getOwner() {
                return owner;
            }

            public void setOwner(String owner) {
                this.owner = owner;
            }

            public String getLastUpdate() {
                return lastUpdate;
            }

            public void setLastUpdate(String lastUpdate) {
                this.lastUpdate = lastUpdate;
            }

            /**
             * Returns id as stored; because equals is not overridden, List.contains on these
             * entries compares identity, so finding an entry by id means comparing getId() values.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            /**
             * Returns the text form of disable; null here means the value was never set, a state
             * the boolean disable of the station classes cannot express.
             */
            public String getDisable() {
                return disable;
            }

            public void setDisable(String disable) {
                this.disable = disable;
            }

            /**
             * Returns null when no end station was set, so a chain such as
             * getEndStation().getName() needs a null check first.
             */
            public EndStation getEndStation() {
                return endStation;
            }

            public void setEndStation(EndStation endStation) {
                this.endStation = endStation;
            }

            public FromStation getFromStation() {
                return fromStation;
            }

            /**
             * Expects a TaskPath.FromStation, built from a route as route.new FromStation();
             * passing a QueryPath.FromStation does not compile.
             */
            public void setFromStation(FromStation fromStation) {
                this.fromStation = fromStation;
            }

            /**
             * Start station of a TaskPath; each accessor only reads or writes its own field,
             * nothing is computed, and each instance holds a hidden reference to the TaskPath it
             * was created from.
             */
            public class FromStation {

                private String id;
                private String code;
                private String name;
                private String originStop;
                private String owner;
                private String stationImage;
                /**
                 * The position fields here are strings, unlike MetroStationResBean.Stations where
                 * they are doubles; Double.parseDouble throws NullPointerException on null and
                 * NumberFormatException on other non-numeric text.
                 */
                private String svgTXLocation;
                private String svgTYLocation;
                private String svgLocation;
                private String svgXLocation;
                private String svgYLocation;
                private String textLocation;
                /**
                 * hotStation, exchangeStation and disable are primitives, so they read false when
                 * never set, and false cannot tell an absent value from an explicit one.
                 */
                private boolean hotStation;
                private boolean exchangeStation;
                /**
                 * pinyin and pinyinShort are stored as given; nothing here derives either from the
                 * other or from name.
                 */
                private String pinyin;
                private String pinyinShort;
                private String lastUpdate;
                private boolean disable;
                private String createDate;
                private String updateUser;
                private String xLocation;
                private String yLocation;

                /**
                 * With a lowercase letter after get, the JavaBeans rule names this property
                 * yLocation, matching the field; renaming the method to getYLocation would change
                 * that name to YLocation, since a name starting with two capitals is kept as is.
                 */
                public String getyLocation() {
                    return yLocation;
                }

                public void setyLocation(String yLocation) {
                    this.yLocation = yLocation;
                }

                public String getxLocation() {
                    return xLocation;
                }

                /**
                 * Stores the text as given, with no format or range check, so any string, numeric
                 * or not, is accepted.
                 */
                public void setxLocation(String xLocation) {
                    this.xLocation = xLocation;
                }

                public String getUpdateUser() {
                    return updateUser;
                }

                public void setUpdateUser(String updateUser) {
                    this.updateUser = updateUser;
                }

                public String getTextLocation() {
                    return textLocation;
                }

                public void setTextLocation(String textLocation) {
                    this.textLocation = textLocation;
                }

                public String getSvgYLocation() {
                    return svgYLocation;
                }

                public void setSvgYLocation(String svgYLocation) {
                    this.svgYLocation = svgYLocation;
                }

                public String getSvgXLocation() {
                    return svgXLocation;
                }

                public void setSvgXLocation(String svgXLocation) {
                    this.svgXLocation = svgXLocation;
                }

                public String getSvgTYLocation() {
                    return svgTYLocation;
                }

                public void setSvgTYLocation(String svgTYLocation) {
                    this.svgTYLocation = svgTYLocation;
                }

                public String getSvgTXLocation() {
                    return svgTXLocation;
                }

                public void setSvgTXLocation(String svgTXLocation) {
                    this.svgTXLocation = svgTXLocation;
                }

                public String getSvgLocation() {
                    return svgLocation;
                }

                public void setSvgLocation(String svgLocation) {
                    this.svgLocation = svgLocation;
                }

                public String getStationImage() {
                    return stationImage;
                }

                public void setStationImage(String stationImage) {
                    this.stationImage = stationImage;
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

                public String getOwner() {
                    return owner;
                }

                public void setOwner(String owner) {
                    this.owner = owner;
                }

                public String getOriginStop() {
                    return originStop;
                }

                public void setOriginStop(String originStop) {
                    this.originStop = originStop;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getLastUpdate() {
                    return lastUpdate;
                }

                public void setLastUpdate(String lastUpdate) {
                    this.lastUpdate = lastUpdate;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * Boolean accessors use the is prefix, which the JavaBeans rule reads as the
                 * property hotStation.
                 */
                public boolean isHotStation() {
                    return hotStation;
                }

                public void setHotStation(boolean hotStation) {
                    this.hotStation = hotStation;
                }

                public boolean isExchangeStation() {
                    return exchangeStation;
                }

                public void setExchangeStation(boolean exchangeStation) {
                    this.exchangeStation = exchangeStation;
                }

                public boolean isDisable() {
                    return disable;
                }

                /**
                 * Setting this boolean does not touch the string disable field of the route that
                 * owns this station; the two values are kept apart.
                 */
                public void setDisable(boolean disable) {
                    this.disable = disable;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }

            /**
             * Same fields and accessors as FromStation but a separate type, so a FromStation
             * cannot be stored in endStation; copying one into the other means calling each setter
             * in turn.
             */
            public class EndStation {

                private String id;
                private String code;
                private String name;
                private String originStop;
                private String owner;
                private String stationImage;
                private String svgTXLocation;
                private String svgTYLocation;
                private String svgLocation;
                private String svgXLocation;
                private String svgYLocation;
                private String textLocation;
                private boolean hotStation;
                private boolean exchangeStation;
                private String pinyin;
                private String pinyinShort;
                private String lastUpdate;
                private boolean disable;
                private String createDate;
                private String updateUser;
                private String xLocation;
                private String yLocation;

                public String getyLocation() {
                    return yLocation;
                }

                public void setyLocation(String yLocation) {
                    this.yLocation = yLocation;
                }

                public String getxLocation() {
                    return xLocation;
                }

                public void setxLocation(String xLocation) {
                    this.xLocation = xLocation;
                }

                /**
                 * This updateUser belongs to the station and is independent of the route's field
                 * of the same name.
                 */
                public String getUpdateUser() {
                    return updateUser;
                }

                public void setUpdateUser(String updateUser) {
                    this.updateUser = updateUser;
                }

                public String getTextLocation() {
                    return textLocation;
                }

                public void setTextLocation(String textLocation) {
                    this.textLocation = textLocation;
                }

                public String getSvgYLocation() {
                    return svgYLocation;
                }

                public void setSvgYLocation(String svgYLocation) {
                    this.svgYLocation = svgYLocation;
                }

                public String getSvgXLocation() {
                    return svgXLocation;
                }

                public void setSvgXLocation(String svgXLocation) {
                    this.svgXLocation = svgXLocation;
                }

                public String getSvgTYLocation() {
                    return svgTYLocation;
                }

                public void setSvgTYLocation(String svgTYLocation) {
                    this.svgTYLocation = svgTYLocation;
                }

                public String getSvgTXLocation() {
                    return svgTXLocation;
                }

                public void setSvgTXLocation(String svgTXLocation) {
                    this.svgTXLocation = svgTXLocation;
                }

                public String getSvgLocation() {
                    return svgLocation;
                }

                public void setSvgLocation(String svgLocation) {
                    this.svgLocation = svgLocation;
                }

                /**
                 * Returns the stationImage text unchanged; nothing here loads or checks what it
                 * refers to.
                 */
                public String getStationImage() {
                    return stationImage;
                }

                public void setStationImage(String stationImage) {
                    this.stationImage = stationImage;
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

                public String getOwner() {
                    return owner;
                }

                public void setOwner(String owner) {
                    this.owner = owner;
                }

                public String getOriginStop() {
                    return originStop;
                }

                public void setOriginStop(String originStop) {
                    this.originStop = originStop;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getLastUpdate() {
                    return lastUpdate;
                }

                public void setLastUpdate(String lastUpdate) {
                    this.lastUpdate = lastUpdate;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public boolean isHotStation() {
                    return hotStation;
                }

                public void setHotStation(boolean hotStation) {
                    this.hotStation = hotStation;
                }

                public boolean isExchangeStation() {
                    return exchangeStation;
                }

                public void setExchangeStation(boolean exchangeStation) {
                    this.exchangeStation = exchangeStation;
                }

                /**
                 * Reads false both when the station was set as not disabled and when the value was
                 * never set.
                 */
                public boolean isDisable() {
                    return disable;
                }

                public void setDisable(boolean disable) {
                    this.disable = disable;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                /**
                 * code is a string key separate from id; both are returned exactly as stored.
                 */
                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }
        }

        /**
         * Same fields as TaskPath but its own type, with its own nested FromStation and
         * EndStation; neither route type extends the other, so code handling both lists needs
         * separate methods or a copy between them.
         */
        public class QueryPath {
            private String id;
            private String code;
            private FromStation fromStation;
            private EndStation endStation;
            /**
             * Text flag like TaskPath.disable; a value such as "1" does not read as true through
             * Boolean.parseBoolean.
             */
            private String disable;
            private String createDate;
            private String updateUser;
            /**
             * To total searchCount over a list, each entry must be parsed and nulls skipped or
             * defaulted: for entries "4", null and "6", parsing every one throws on the null,
             * while skipping it gives 10.
             */
            private String sumCount;
            private String searchCount;
            private String takeCount;
            private String lastUpdate;
            private String owner;

            public String getUpdateUser() {
                return updateUser;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public String getTakeCount() {
                return takeCount;
            }

            public void setTakeCount(String takeCount) {
                this.takeCount = takeCount;
            }

            public String getSumCount() {
                return sumCount;
            }

            public void setSumCount(String sumCount) {
                this.sumCount = sumCount;
            }

            public String getSearchCount() {
                return searchCount;
            }

            public void setSearchCount(String searchCount) {
                this.searchCount = searchCount;
            }

            public String getOwner() {
                return owner;
            }

            public void setOwner(String owner) {
                this.owner = owner;
            }

            /**
             * lastUpdate is returned exactly as stored, with no time zone or format applied.
             */
            public String getLastUpdate() {
                return lastUpdate;
            }

            public void setLastUpdate(String lastUpdate) {
                this.lastUpdate = lastUpdate;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getDisable() {
                return disable;
            }

            public void setDisable(String disable) {
                this.disable = disable;
            }

            /**
             * Returns this entry's QueryPath.EndStation or null; it never falls back to the start
             * station.
             */
            public EndStation getEndStation() {
                return endStation;
            }

            public void setEndStation(EndStation endStation) {
                this.endStation = endStation;
            }

            public FromStation getFromStation() {
                return fromStation;
            }

            /**
             * The argument is built as queryPath.new FromStation() and keeps a reference to that
             * QueryPath, which need not be this one.
             */
            public void setFromStation(FromStation fromStation) {
                this.fromStation = fromStation;
            }

            /**
             * Start station of a QueryPath; the four station classes in this file declare
             * identical fields, so a field added to one is absent from the other three.
             */
            public class FromStation {

                private String id;
                private String code;
                private String name;
                private String originStop;
                private String owner;
                private String stationImage;
                private String svgTXLocation;
                private String svgTYLocation;
                private String svgLocation;
                private String svgXLocation;
                private String svgYLocation;
                private String textLocation;
                private boolean hotStation;
                private boolean exchangeStation;
                private String pinyin;
                private String pinyinShort;
                private String lastUpdate;
                /**
                 * A primitive like the other flags, so a newly created station reads as not
                 * disabled.
                 */
                private boolean disable;
                private String createDate;
                private String updateUser;
                private String xLocation;
                private String yLocation;

                /**
                 * Same accessor spelling as in the other station classes, so bean tools see the
                 * property yLocation here too.
                 */
                public String getyLocation() {
                    return yLocation;
                }

                public void setyLocation(String yLocation) {
                    this.yLocation = yLocation;
                }

                public String getxLocation() {
                    return xLocation;
                }

                public void setxLocation(String xLocation) {
                    this.xLocation = xLocation;
                }

                public String getUpdateUser() {
                    return updateUser;
                }

                public void setUpdateUser(String updateUser) {
                    this.updateUser = updateUser;
                }

                public String getTextLocation() {
                    return textLocation;
                }

                public void setTextLocation(String textLocation) {
                    this.textLocation = textLocation;
                }

                /**
                 * Returns the SVG y text as stored; it is not kept in step with yLocation or
                 * textLocation.
                 */
                public String getSvgYLocation() {
                    return svgYLocation;
                }

                public void setSvgYLocation(String svgYLocation) {
                    this.svgYLocation = svgYLocation;
                }

                public String getSvgXLocation() {
                    return svgXLocation;
                }

                public void setSvgXLocation(String svgXLocation) {
                    this.svgXLocation = svgXLocation;
                }

                public String getSvgTYLocation() {
                    return svgTYLocation;
                }

                public void setSvgTYLocation(String svgTYLocation) {
                    this.svgTYLocation = svgTYLocation;
                }

                public String getSvgTXLocation() {
                    return svgTXLocation;
                }

                public void setSvgTXLocation(String svgTXLocation) {
                    this.svgTXLocation = svgTXLocation;
                }

                public String getSvgLocation() {
                    return svgLocation;
                }

                public void setSvgLocation(String svgLocation) {
                    this.svgLocation = svgLocation;
                }

                public String getStationImage() {
                    return stationImage;
                }

                public void setStationImage(String stationImage) {
                    this.stationImage = stationImage;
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

                public String getOwner() {
                    return owner;
                }

                public void setOwner(String owner) {
                    this.owner = owner;
                }

                public String getOriginStop() {
                    return originStop;
                }

                public void setOriginStop(String originStop) {
                    this.originStop = originStop;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getLastUpdate() {
                    return lastUpdate;
                }

                public void setLastUpdate(String lastUpdate) {
                    this.lastUpdate = lastUpdate;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * Returns false for a station whose flag was never set, the same as for one set to
                 * false.
                 */
                public boolean isHotStation() {
                    return hotStation;
                }

                public void setHotStation(boolean hotStation) {
                    this.hotStation = hotStation;
                }

                public boolean isExchangeStation() {
                    return exchangeStation;
                }

                public void setExchangeStation(boolean exchangeStation) {
                    this.exchangeStation = exchangeStation;
                }

                public boolean isDisable() {
                    return disable;
                }

                public void setDisable(boolean disable) {
                    this.disable = disable;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }

            /**
             * The last of the four station classes; like the others, its accessors store and
             * return values with no conversion.
             */
            public class EndStation {

                private String id;
                private String code;
                private String name;
                private String originStop;
                private String owner;
                private String stationImage;
                private String svgTXLocation;
                private String svgTYLocation;
                private String svgLocation;
                private String svgXLocation;
                private String svgYLocation;
                private String textLocation;
                private boolean hotStation;
                private boolean exchangeStation;
                private String pinyin;
                private String pinyinShort;
                private String lastUpdate;
                private boolean disable;
                private String createDate;
                private String updateUser;
                private String xLocation;
                private String yLocation;

                /**
                 * Returns null until setyLocation is called, since the field is an object
                 * reference.
                 */
                public String getyLocation() {
                    return yLocation;
                }

                public void setyLocation(String yLocation) {
                    this.yLocation = yLocation;
                }

                public String getxLocation() {
                    return xLocation;
                }

                public void setxLocation(String xLocation) {
                    this.xLocation = xLocation;
                }

                public String getUpdateUser() {
                    return updateUser;
                }

                public void setUpdateUser(String updateUser) {
                    this.updateUser = updateUser;
                }

                public String getTextLocation() {
                    return textLocation;
                }

                public void setTextLocation(String textLocation) {
                    this.textLocation = textLocation;
                }

                public String getSvgYLocation() {
                    return svgYLocation;
                }

                public void setSvgYLocation(String svgYLocation) {
                    this.svgYLocation = svgYLocation;
                }

                public String getSvgXLocation() {
                    return svgXLocation;
                }

                public void setSvgXLocation(String svgXLocation) {
                    this.svgXLocation = svgXLocation;
                }

                public String getSvgTYLocation() {
                    return svgTYLocation;
                }

                public void setSvgTYLocation(String svgTYLocation) {
                    this.svgTYLocation = svgTYLocation;
                }

                public String getSvgTXLocation() {
                    return svgTXLocation;
                }

                public void setSvgTXLocation(String svgTXLocation) {
                    this.svgTXLocation = svgTXLocation;
                }

                public String getSvgLocation() {
                    return svgLocation;
                }

                public void setSvgLocation(String svgLocation) {
                    this.svgLocation = svgLocation;
                }

                public String getStationImage() {
                    return stationImage;
                }

                public void setStationImage(String stationImage) {
                    this.stationImage = stationImage;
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

                public String getOwner() {
                    return owner;
                }

                public void setOwner(String owner) {
                    this.owner = owner;
                }

                public String getOriginStop() {
                    return originStop;
                }

                public void setOriginStop(String originStop) {
                    this.originStop = originStop;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getLastUpdate() {
                    return lastUpdate;
                }

                public void setLastUpdate(String lastUpdate) {
                    this.lastUpdate = lastUpdate;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public boolean isHotStation() {
                    return hotStation;
                }

                public void setHotStation(boolean hotStation) {
                    this.hotStation = hotStation;
                }

                public boolean isExchangeStation() {
                    return exchangeStation;
                }

                public void setExchangeStation(boolean exchangeStation) {
                    this.exchangeStation = exchangeStation;
                }

                /**
                 * Reads the primitive flag, so this never returns null, unlike the string disable
                 * of the owning QueryPath.
                 */
                public boolean isDisable() {
                    return disable;
                }

                public void setDisable(boolean disable) {
                    this.disable = disable;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                public String getCode() {
                    return code;
                }

                /**
                 * Stores code without trimming or checking, so codes differing only in spacing or
                 * case stay distinct.
                 */
                public void setCode(String code) {
                    this.code = code;
                }
            }
        }
    }
}

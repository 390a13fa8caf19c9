/*
 * Holds a line's id and name, the current station, and per destination a list of titled time
 * groups. Each group holds its times as strings plus an open flag, the only field with a setter,
 * which lets a group be marked open or closed in place.
 */
package com.zentevio.qdmetro.module.traintime.bean;

import java.util.List;

public class TrainTimeBean {

    private List<StationTimeListBean> stationTimeList;
    private String thisStation;
    private int lineId;
    private String lineName;

    public List<StationTimeListBean> getStationTimeList() {
        return stationTimeList;
    }

    public String getThisStation() {
        return thisStation;
    }

    public int getLineId() {
        return lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public static class StationTimeListBean {

        private List<TimeListBean> timeList;
        private String destination;

        public List<TimeListBean> getTimeList() {
            return timeList;
        }

        public String getDestination() {
            return destination;
        }

        public static class TimeListBean {

            /**
             * Starts false unless set, so each group is closed until setOpen changes it.
             */
            private boolean open;
            private String title;
            private List<String> timeList;

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }

            public String getTitle() {
                return title;
            }

            public List<String> getTimeList() {
                return timeList;
            }
        }
    }
}

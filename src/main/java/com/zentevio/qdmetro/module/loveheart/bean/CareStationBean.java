/*
 * Holds a named group with a startEndStation text and a list of StationListBean entries. choosed
 * is the only field with a setter, so it is the one value other code can change. It defaults to
 * false.
 */
package com.zentevio.qdmetro.module.loveheart.bean;

import java.util.List;

public class CareStationBean {

    private boolean choosed;
    private String name;
    private String startEndStation;
    private List<StationListBean> stationList;

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public String getName() {
        return name;
    }

    public String getStartEndStation() {
        return startEndStation;
    }

    public List<StationListBean> getStationList() {
        return stationList;
    }

    /**
     * Read-only station entry with x, y, name, lineNos and a disable flag that defaults to false.
     */
    public static class StationListBean {

        private String x;
        private String y;
        private String name;
        private boolean disable;
        private String lineNos;

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }

        public String getName() {
            return name;
        }

        public boolean isDisable() {
            return disable;
        }

        public String getLineNos() {
            return lineNos;
        }
    }
}

/*
 * Read-only page of lost-item records: pages gives the page count and list the entries, each with
 * the item name, found time, station and station phone. pages is 0 and list is null when they were
 * never filled.
 */
package com.zentevio.qdmetro.module.loveheart.bean;

import java.util.List;

public class SwzlListBean {

    private int pages;
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String lostName;
        private String foundTime;
        private String stationName;
        private String stationPhone;

        public String getLostName() {
            return lostName;
        }

        public String getFoundTime() {
            return foundTime;
        }

        public String getStationName() {
            return stationName;
        }

        public String getStationPhone() {
            return stationPhone;
        }
    }
}

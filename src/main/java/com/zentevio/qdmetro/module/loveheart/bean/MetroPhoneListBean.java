/*
 * Read-only holder for a list of entries, each pairing a line and a station with a phone number;
 * getList returns null if the list was never filled.
 */
package com.zentevio.qdmetro.module.loveheart.bean;

import java.util.List;

public class MetroPhoneListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String line;
        private String station;
        private String phone;

        public String getLine() {
            return line;
        }

        public String getStation() {
            return station;
        }

        public String getPhone() {
            return phone;
        }
    }
}

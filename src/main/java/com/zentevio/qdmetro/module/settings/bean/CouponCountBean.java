/*
 * Holds a list of entries pairing a name with a count; the count is a String, so it is not checked
 * as numeric here.
 */
package com.zentevio.qdmetro.module.settings.bean;

import java.util.List;

public class CouponCountBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;
        private String count;

        public String getName() {
            return name;
        }

        public String getCount() {
            return count;
        }
    }
}

/*
 * Paged list model: total is a string and pages an int, so an unset page count reads 0 rather than
 * null.
 */
package com.zentevio.qdmetro.module.buyticket.bean;

import java.util.List;

public class ShipListBean {

    private String total;
    private List<ListBean> list;
    private int pages;

    public String getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Each entry holds a quantity and a date, both kept as strings.
     */
    public static class ListBean {

        private String useQuantity;
        private String regDateStr;

        public String getUseQuantity() {
            return useQuantity;
        }

        public String getRegDateStr() {
            return regDateStr;
        }
    }
}

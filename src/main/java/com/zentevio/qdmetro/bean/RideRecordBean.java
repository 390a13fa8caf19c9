/*
 * Page of ride records: the order list plus counts of the total, the failed orders and the size.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class RideRecordBean {

    private String totalCount;
    private List<RideRecordItemBean> orderList;
    /**
     * The int counts read 0 when never set, while totalCount, a string, stays null.
     */
    private int failOrderCount;
    private int size;

    public String getTotalCount() {
        return totalCount;
    }

    public List<RideRecordItemBean> getOrderList() {
        return orderList;
    }

    public int getFailOrderCount() {
        return failOrderCount;
    }

    public int getSize() {
        return size;
    }
}

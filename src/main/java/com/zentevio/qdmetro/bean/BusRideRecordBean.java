/*
 * Holds an int failOrderCount, which is 0 if not filled, and a list of OrderListBean, which is
 * null if not filled.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class BusRideRecordBean {

    private int failOrderCount;
    private List<OrderListBean> orderList;

    public int getFailOrderCount() {
        return failOrderCount;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }
}

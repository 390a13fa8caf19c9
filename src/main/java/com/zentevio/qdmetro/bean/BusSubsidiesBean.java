/*
 * Wraps the orderList of BusSubsidiesItemBean entries; the getter returns the stored list itself,
 * or null when none was set.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class BusSubsidiesBean {
    private List<BusSubsidiesItemBean> orderList;

    public List<BusSubsidiesItemBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<BusSubsidiesItemBean> orderList) {
        this.orderList = orderList;
    }
}

/*
 * Wraps the orderList of ConnectRecordInfo entries; the getter returns the stored list, or null.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class ConnectRecordBean {

    private List<ConnectRecordInfo> orderList;

    public List<ConnectRecordInfo> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<ConnectRecordInfo> orderList) {
        this.orderList = orderList;
    }
}

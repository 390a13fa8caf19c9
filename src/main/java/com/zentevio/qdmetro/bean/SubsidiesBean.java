/*
 * Wraps a list of ride records; the list is null, not empty, when unset.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class SubsidiesBean {

    private List<RideRecordItemBean> orderList;

    public List<RideRecordItemBean> getOrderList() {
        return orderList;
    }
}

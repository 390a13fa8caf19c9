/*
 * Holds an amount, an order code and a list of ConnectRecordStationInfo entries; the amount is a
 * String, not a number.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class ConnectRecordInfo {

    private List<ConnectRecordStationInfo> acrossInfoList;
    private String amount;
    private String orderCode;

    public List<ConnectRecordStationInfo> getAcrossInfoList() {
        return acrossInfoList;
    }

    public String getAmount() {
        return amount;
    }

    public String getOrderCode() {
        return orderCode;
    }
}

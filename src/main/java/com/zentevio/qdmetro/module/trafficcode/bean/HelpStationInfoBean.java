/*
 * Holds one protocol string, returned as is.
 */
package com.zentevio.qdmetro.module.trafficcode.bean;

public class HelpStationInfoBean {

    private String protocol;

    public String getProtocol() {
        return protocol;
    }
}

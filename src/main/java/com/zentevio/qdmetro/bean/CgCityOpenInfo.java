/*
 * Holds one errcode string, which stays null unless filled.
 */
package com.zentevio.qdmetro.bean;

public class CgCityOpenInfo {

    private String errcode;

    public String getErrcode() {
        return errcode;
    }
}

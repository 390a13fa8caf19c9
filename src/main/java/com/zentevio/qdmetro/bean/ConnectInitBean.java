/*
 * Holds one accessToken string, which stays null unless filled.
 */
package com.zentevio.qdmetro.bean;

public class ConnectInitBean {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}

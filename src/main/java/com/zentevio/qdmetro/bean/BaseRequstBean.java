package com.zentevio.qdmetro.bean;

import com.zentevio.qdmetro.app.MetroApplication;

import yedemo.PreferenceUtils;

/**
 * Common part of the older version's JSON requests: the token stored at login ("metro_token").
 * Requests with parameters extend it and add a nested Parameter object.
 */
public class BaseRequstBean {
    private String token = PreferenceUtils.getString(MetroApplication.metroApplication.getApplicationContext(), "metro_token", "");

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

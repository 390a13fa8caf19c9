/*
 * Read-only holder of one authInfo string, null unless written directly.
 */
package com.zentevio.qdmetro.bean;

public class RealNameAuthBean {

    private String authInfo;

    public String getAuthInfo() {
        return authInfo;
    }
}

/*
 * Holds two strings, jumpType and content, exposed through getters only.
 */
package com.zentevio.qdmetro.bean;

public class AppCouponPriCallback {

    private String jumpType;
    private String content;

    public String getJumpType() {
        return jumpType;
    }

    public String getContent() {
        return content;
    }
}

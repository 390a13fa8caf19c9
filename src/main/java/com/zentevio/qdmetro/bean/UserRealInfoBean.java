/*
 * Read-only holder of a userName string and a certNo string, both null unless filled from outside.
 */
package com.zentevio.qdmetro.bean;

public class UserRealInfoBean {

    private String userName;
    private String certNo;

    public String getUserName() {
        return userName;
    }

    public String getCertNo() {
        return certNo;
    }
}

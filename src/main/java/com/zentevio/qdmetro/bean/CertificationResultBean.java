/*
 * Holds one id string, which stays null unless filled.
 */
package com.zentevio.qdmetro.bean;

public class CertificationResultBean {

    private String id;

    public String getId() {
        return id;
    }
}

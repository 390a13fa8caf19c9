/*
 * Holds two booleans and two strings, read only. isIsUpdate is the getter for the field isUpdate,
 * and both booleans read false when not filled.
 */
package com.zentevio.qdmetro.bean;

public class AppVersionBean {

    private boolean isUpdate;
    private String content;
    private String download;
    private boolean force;

    public boolean isIsUpdate() {
        return isUpdate;
    }

    public String getContent() {
        return content;
    }

    public String getDownload() {
        return download;
    }

    public boolean isForce() {
        return force;
    }
}

/*
 * Holds one read-only int status, which is 0 when never written.
 */
package com.zentevio.qdmetro.bean;

public class ShowSwitchBean {

    private int status;

    public int getStatus() {
        return status;
    }
}

/*
 * Read-only boolean status, which reads false unless filled from outside.
 */
package com.zentevio.qdmetro.bean;

public class UserFavorResultBean {

    private boolean status;

    public boolean isStatus() {
        return status;
    }
}

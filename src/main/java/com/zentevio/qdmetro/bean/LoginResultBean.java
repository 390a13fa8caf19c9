/*
 * Pairs a noPassword flag with a UserBean; both are read-only here, so a new instance reads false
 * and null.
 */
package com.zentevio.qdmetro.bean;

import com.zentevio.qdmetro.database.entity.UserBean;

public class LoginResultBean {

    private boolean noPassword;
    private UserBean userInfo;

    public boolean isNoPassword() {
        return noPassword;
    }

    public UserBean getUserInfo() {
        return userInfo;
    }
}

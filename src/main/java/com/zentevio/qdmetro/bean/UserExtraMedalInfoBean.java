/*
 * Wraps the user's list of UserMedalBean entries, which stays null until set.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class UserExtraMedalInfoBean {
    private List<UserMedalBean> medalList;

    public List<UserMedalBean> getMedalList() {
        return medalList;
    }

    public void setMedalList(List<UserMedalBean> medalList) {
        this.medalList = medalList;
    }
}

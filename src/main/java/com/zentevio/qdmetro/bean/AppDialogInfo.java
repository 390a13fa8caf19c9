/*
 * Wraps a list of AdsBean, which stays null unless filled.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class AppDialogInfo {

    private List<AdsBean> list;

    public List<AdsBean> getList() {
        return list;
    }
}

/*
 * Wraps a list of UrgentNoticeItemBean entries; the list stays null until set, so readers must
 * check before iterating.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class UrgentNoticeBean  {
    private List<UrgentNoticeItemBean> list;

    public List<UrgentNoticeItemBean> getList() {
        return list;
    }

    public void setList(List<UrgentNoticeItemBean> list) {
        this.list = list;
    }
}

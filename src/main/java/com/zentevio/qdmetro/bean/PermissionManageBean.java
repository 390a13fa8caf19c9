/*
 * Carries a list of PermissionInfoBean entries together with whatever BaseMetaInfo adds; the list
 * stays null until set.
 */
package com.zentevio.qdmetro.bean;

import com.zentevio.qdmetro.common.BaseMetaInfo;

import java.util.List;

public class PermissionManageBean extends BaseMetaInfo {

    private List<PermissionInfoBean> list;

    public List<PermissionInfoBean> getList() {
        return list;
    }

    public void setList(List<PermissionInfoBean> list) {
        this.list = list;
    }
}

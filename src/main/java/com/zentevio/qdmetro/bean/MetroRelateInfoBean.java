/*
 * Wraps the ride information list of MetroRelateItemBean entries, which is stored and returned
 * without copying.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

/**
 * 乘车资讯列表
 */

public class MetroRelateInfoBean {
    private List<MetroRelateItemBean> list;

    public List<MetroRelateItemBean> getList() {
        return list;
    }

    public void setList(List<MetroRelateItemBean> list) {
        this.list = list;
    }
}

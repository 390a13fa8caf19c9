/*
 * Wraps a request result as a single list of MessageItemBean; the list stays null until setList is
 * called.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

/**
 * 请求数据
 */
public class MessageItemResultBean {
    private List<MessageItemBean> list;

    public List<MessageItemBean> getList() {
        return list;
    }

    public void setList(List<MessageItemBean> list) {
        this.list = list;
    }
}

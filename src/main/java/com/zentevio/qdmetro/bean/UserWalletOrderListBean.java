/*
 * Read-only wrapper around one list of UserWalletOrderBean entries; its getter returns the stored
 * list itself.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class UserWalletOrderListBean {

    private List<UserWalletOrderBean> detailList;

    public List<UserWalletOrderBean> getDetailList() {
        return detailList;
    }
}

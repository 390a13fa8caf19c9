/*
 * Holds one page of AppCouponInfo items, the ints pageNum and pages, and two status strings, all
 * through getters only.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class AppCouponPageInfo {

    /**
     * Null rather than empty when not filled, so check it before iterating.
     */
    private List<AppCouponInfo> list;
    private int pageNum;
    private int pages;
    private String status;
    private String signStatus;

    public List<AppCouponInfo> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public String getStatus() {
        return status;
    }

    public String getSignStatus() {
        return signStatus;
    }
}

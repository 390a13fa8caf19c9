/*
 * Holds a list of coupons, each with name, expiry date, spending limit, detail text, category,
 * discount and total amount. Dates, limits and discounts are all kept as text, so any comparison
 * or arithmetic on them needs parsing first.
 */
package com.zentevio.qdmetro.module.settings.bean;

import java.util.List;

public class CouponListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String couponName;
        private String expiryDate;
        private String limitMoney;
        private String couponDetail;
        private String couponCategory;
        /**
         * The only numeric field; it stays 0 unless a value is set.
         */
        private int totalAmount;
        private String discount;

        public String getCouponName() {
            return couponName;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getLimitMoney() {
            return limitMoney;
        }

        public String getCouponDetail() {
            return couponDetail;
        }

        public String getCouponCategory() {
            return couponCategory;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public String getDiscount() {
            return discount;
        }
    }
}

/*
 * Read-only summary for one period: ride count, year, month, and total price, debit and discount.
 * All values are strings, so any arithmetic on them needs parsing first.
 */
package com.zentevio.qdmetro.bean;

public class RideStatisticsBean {

    private String count;
    private String year;
    private String month;
    private String totalPrice;
    private String totalDebit;
    private String totalDiscount;

    public String getCount() {
        return count;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalDebit() {
        return totalDebit;
    }

    public String getTotalDiscount() {
        return totalDiscount;
    }
}

/*
 * Holds two strings (couponType, name) and two ints (num, type); the ints read 0 when not filled.
 */
package com.zentevio.qdmetro.bean;

public class AppCouponIndex {

    private String couponType;
    private String name;
    private int num;
    private int type;

    public String getCouponType() {
        return couponType;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getType() {
        return type;
    }
}

package com.zentevio.qdmetro.bean;

/**
 * Posted after the user's phone (login) changed, so that the user and ticket screens reload.
 */
public class PhoneEventBean {
    private String phone;

    public PhoneEventBean(String phone) {
        this.phone = phone;
    }
}

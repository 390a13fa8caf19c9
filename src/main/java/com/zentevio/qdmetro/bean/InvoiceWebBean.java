/*
 * Holds only three string key constants for the invoice page and keeps no instance state.
 */
package com.zentevio.qdmetro.bean;

/**
 * 发票页面使用
 */
public class InvoiceWebBean {
    public static final String TOKEN_KEY = "token";
    public static final String LANGUAGE_KEY = "lang";
    public static final String NAVITGATION_BAR_LEY = "navigationBar";

}

/*
 * Holds a key string and a value string, both read-only, and a selected flag that is the only
 * field with a setter and starts false.
 */
package com.zentevio.qdmetro.bean;

public class UserWalletOrderCategoryBean {

    private String key;
    private String value;
    private boolean selected;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

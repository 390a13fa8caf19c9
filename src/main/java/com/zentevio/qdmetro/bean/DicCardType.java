/*
 * Read-only holder of a single string value, null unless assigned from outside the class.
 */
package com.zentevio.qdmetro.bean;

public class DicCardType {

    private String value;

    public String getValue() {
        return value;
    }
}

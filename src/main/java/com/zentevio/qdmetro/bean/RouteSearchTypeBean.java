/*
 * Holds one name string with a getter and a setter; it is null until set.
 */
package com.zentevio.qdmetro.bean;

public class RouteSearchTypeBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

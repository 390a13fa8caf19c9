/*
 * Read-only pair of a name and a module_url string; the getter keeps the underscore name.
 */
package com.zentevio.qdmetro.bean;

public class SelectLineBean {

    private String name;
    private String module_url;

    public String getName() {
        return name;
    }

    public String getModule_url() {
        return module_url;
    }
}

/*
 * Read-only holder of a name, a logo string and a list of info strings; with no setters, nothing
 * in this class assigns them.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class ThirdPermissionInfoBean {

    private String name;
    private String logo;
    private List<String> infos;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public List<String> getInfos() {
        return infos;
    }
}

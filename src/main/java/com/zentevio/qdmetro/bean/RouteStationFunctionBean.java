/*
 * Read-only entry with a name, a module id and three URL strings for linking, editing and its
 * image; none of them are validated or resolved here.
 */
package com.zentevio.qdmetro.bean;

public class RouteStationFunctionBean {

    private String name;
    private String moduleId;
    private String linkUrl;
    private String editUrl;
    private String imgUrl;

    public String getName() {
        return name;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getEditUrl() {
        return editUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}

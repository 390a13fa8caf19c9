/*
 * Holds one category of the full function list: a category type, a display title and the
 * FunctionEditBean icons in that category. The icons list is stored and returned exactly as given,
 * with no copy and no null check.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

/**
 * 全部功能列表项
 */
public class FunctionAllBean {
    private String iconType;//图标类型
    private String typeTitle;//icon分类标题
    private List<FunctionEditBean> icons;//分类功能图标

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public List<FunctionEditBean> getIcons() {
        return icons;
    }

    public void setIcons(List<FunctionEditBean> icons) {
        this.icons = icons;
    }
}

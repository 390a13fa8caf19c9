package com.zentevio.qdmetro.bean;

import java.util.List;

/**
 * One row of a news category list: either a sub-category (funcId, funcName and its newsList) or a
 * single news item (news).
 */
public class NewsCategoryBean {

    private String funcId;
    private String funcName;
    private List<NewsBean> newsList;
    private NewsBean news;

    /**
     * A row without a news item that names a category.
     */
    public boolean isCategory() {
        return news == null && funcId != null;
    }

    public boolean isNews() {
        return news != null;
    }

    public String getFuncId() {
        return funcId;
    }

    public String getFuncName() {
        return funcName;
    }

    public List<NewsBean> getNewsList() {
        return newsList;
    }

    public NewsBean getNews() {
        return news;
    }
}

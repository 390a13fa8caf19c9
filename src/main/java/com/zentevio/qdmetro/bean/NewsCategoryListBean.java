/*
 * Holds one module's name and its documentList of NewsCategoryBean rows, each a category or a news
 * item.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class NewsCategoryListBean {

    private List<NewsCategoryBean> documentList;
    private String moduleName;

    public List<NewsCategoryBean> getDocumentList() {
        return documentList;
    }

    public String getModuleName() {
        return moduleName;
    }
}

/*
 * Read-only texts: a title, a subtitle, a tip, a tip picture string and a list of strings in
 * authList, where the list is null when never set.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class QTXImPowerBean {

    private String authTitle;
    private String authTitleSub;
    private String tip;
    private String tipPic;
    private List<String> authList;

    public String getAuthTitle() {
        return authTitle;
    }

    public String getAuthTitleSub() {
        return authTitleSub;
    }

    public String getTip() {
        return tip;
    }

    public String getTipPic() {
        return tipPic;
    }

    public List<String> getAuthList() {
        return authList;
    }
}

/*
 * Holds wallet summary values as strings beside the BaseMetaInfo fields: metro and bus content and
 * level texts, a total amount, a show code and a status code. Two readers turn the codes into
 * booleans by testing them against "00" with TextUtil.isEqualNotNull and negating the result.
 */
package com.zentevio.qdmetro.bean;

import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.common.BaseMetaInfo;

public class CodeWalletInfoBean extends BaseMetaInfo {
    private String metroContent;
    private String busContent;
    private String totalAmt;
    private String metroLevel;
    private String busLevel;
    private String show;//"00": 不显现 "01": 显现
    private String status;

    public String getMetroContent() {
        return metroContent;
    }

    public void setMetroContent(String metroContent) {
        this.metroContent = metroContent;
    }

    public String getBusContent() {
        return busContent;
    }

    public void setBusContent(String busContent) {
        this.busContent = busContent;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getMetroLevel() {
        return metroLevel;
    }

    public void setMetroLevel(String metroLevel) {
        this.metroLevel = metroLevel;
    }

    public String getBusLevel() {
        return busLevel;
    }

    public void setBusLevel(String busLevel) {
        this.busLevel = busLevel;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Visible unless the helper reports show equal to "00", the hidden code per the field note;
     * "01" and any other value the helper does not match count as visible.
     */
    public boolean isShow(){
        return !TextUtil.isEqualNotNull("00", show);
    }
    /**
     * Same test applied to status: only a "00" match counts as closed.
     */
    public boolean isWalletOpen(){
        return !TextUtil.isEqualNotNull("00", status);
    }
}

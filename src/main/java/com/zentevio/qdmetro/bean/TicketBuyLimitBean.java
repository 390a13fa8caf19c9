/*
 * Pairs a flag string with a list of TicketBuyStationInfoBean line entries. No method here reads
 * the flag, so callers give it meaning.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class TicketBuyLimitBean {

    private String flag;
    private List<TicketBuyStationInfoBean> lineVos;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public List<TicketBuyStationInfoBean> getLineVos() {
        return lineVos;
    }

    public void setLineVos(List<TicketBuyStationInfoBean> lineVos) {
        this.lineVos = lineVos;
    }
}

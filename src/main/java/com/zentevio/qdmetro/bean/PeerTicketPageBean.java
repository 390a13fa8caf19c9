/*
 * Carries a list of PeerTicketBean entries together with whatever BaseMetaInfo adds; the list
 * stays null until set.
 */
package com.zentevio.qdmetro.bean;

import com.zentevio.qdmetro.common.BaseMetaInfo;

import java.util.List;

public class PeerTicketPageBean extends BaseMetaInfo {
    private List<PeerTicketBean> list;

    public List<PeerTicketBean> getList() {
        return list;
    }

    public void setList(List<PeerTicketBean> list) {
        this.list = list;
    }
}

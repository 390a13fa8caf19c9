/*
 * Holds an int count, which reads 0 when not filled, and a list of MessageReadBean items.
 */
package com.zentevio.qdmetro.bean;

import com.zentevio.qdmetro.database.entity.MessageReadBean;

import java.util.List;

public class CheckMessageBean {

    private int count;
    private List<MessageReadBean> mailList;

    public int getCount() {
        return count;
    }

    public List<MessageReadBean> getMailList() {
        return mailList;
    }
}

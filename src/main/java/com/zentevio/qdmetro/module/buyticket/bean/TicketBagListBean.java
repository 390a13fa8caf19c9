/*
 * Read-only list of ticket entries. GetList returns the held list itself, not a copy, so any
 * change a caller makes to that list shows in the bean. The list is null until filled from outside
 * the class's methods.
 */
package com.zentevio.qdmetro.module.buyticket.bean;

import java.util.List;

public class TicketBagListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One entry. Every field is a string, including amounts, counts and dates, so a caller parses
     * them before comparing or computing, and each reads null when unset.
     */
    public static class ListBean {

        private String ticketCode;
        private String ticketIcon;
        private String ticketName;
        /**
         * Status is an uninterpreted string; this class maps no value to a meaning.
         */
        private String status;
        private String origAmount;
        private String expireTime;
        private String remainTimes;
        private String createDate;
        private String overTimeDate;
        private String refundDate;
        /**
         * TicketType is a string here, as it is in the other ticket beans of this package.
         */
        private String ticketType;

        public String getTicketCode() {
            return ticketCode;
        }

        public String getTicketIcon() {
            return ticketIcon;
        }

        public String getTicketName() {
            return ticketName;
        }

        public String getStatus() {
            return status;
        }

        public String getOrigAmount() {
            return origAmount;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getRemainTimes() {
            return remainTimes;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getOverTimeDate() {
            return overTimeDate;
        }

        public String getRefundDate() {
            return refundDate;
        }

        public String getTicketType() {
            return ticketType;
        }
    }
}

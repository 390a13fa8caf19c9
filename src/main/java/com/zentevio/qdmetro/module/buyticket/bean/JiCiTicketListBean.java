/*
 * Two-level read-only model: the outer list holds groups, and each group has a title, a subtitle,
 * a new flag and its own list of tickets. A caller walks getList, then each group's getTickets. No
 * code here creates either list, so both levels can be null and need checks before iterating.
 */
package com.zentevio.qdmetro.module.buyticket.bean;

import java.util.List;

public class JiCiTicketListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One group of tickets; its newFlag reads false whenever it was never set.
     */
    public static class ListBean {

        private String title;
        private String subTitle;
        private boolean newFlag;
        private List<TicketsBean> tickets;

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public boolean isNewFlag() {
            return newFlag;
        }

        public List<TicketsBean> getTickets() {
            return tickets;
        }

        /**
         * A single ticket entry. Its price and times are kept as strings, not numbers, so any
         * arithmetic needs parsing first.
         */
        public static class TicketsBean {

            private String ticketType;
            /**
             * Id is the only int in the entry and reads 0 when unset, which cannot be told apart
             * from a real id of 0.
             */
            private int id;
            private String ticketIcon;
            private String ticketName;
            private String ticketTimes;
            private String ticketPrice;

            public String getTicketType() {
                return ticketType;
            }

            public int getId() {
                return id;
            }

            public String getTicketIcon() {
                return ticketIcon;
            }

            public String getTicketName() {
                return ticketName;
            }

            public String getTicketTimes() {
                return ticketTimes;
            }

            public String getTicketPrice() {
                return ticketPrice;
            }
        }
    }
}

/*
 * Holds a list of orders not yet invoiced. Each nested OrderListBean carries the pay amount, order
 * and trade numbers, ticket name, activation date, and entry and exit stations and times, all as
 * strings. choose is the one changeable field, a selection flag that defaults to false.
 */
package com.zentevio.qdmetro.module.openinvoice.bean;

import com.zentevio.qdmetro.bean.OrderListBean;

import java.util.List;

public class UnInvoiceListBean {

    /**
     * Inside this class the name OrderListBean means the nested type, which shadows the imported
     * class of the same name, so this list holds nested entries.
     */
    private List<OrderListBean> orderList;

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public static class OrderListBean {

        private String payAmount;
        private boolean choose;
        private String orderNo;
        private String ticketName;
        private String activeDate;
        private String entryStationName;
        private String exitStationName;
        private String entryDate;
        private String exitDate;
        private String tradeOrderNo;

        public String getPayAmount() {
            return payAmount;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getTicketName() {
            return ticketName;
        }

        public String getActiveDate() {
            return activeDate;
        }

        public String getEntryStationName() {
            return entryStationName;
        }

        public String getExitStationName() {
            return exitStationName;
        }

        public String getEntryDate() {
            return entryDate;
        }

        public String getExitDate() {
            return exitDate;
        }

        public String getTradeOrderNo() {
            return tradeOrderNo;
        }
    }
}

/*
 * Serves only as the outer class of ListdetailBean, an entry for one order with amount, orderid,
 * start and end station, and start and end dates. ListdetailBean has setters but no getters, so
 * its values are read only by code that reads the fields directly.
 */
package com.zentevio.qdmetro.module.openinvoice.bean;

public class OpenInVoiceRequestBean {

    public static class ListdetailBean {

        private String orderAmount;
        private String orderid;
        private String startstation;
        private String endstation;
        private String orderDate;
        private String orderendDate;

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setStartstation(String startstation) {
            this.startstation = startstation;
        }

        public void setEndstation(String endstation) {
            this.endstation = endstation;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public void setOrderendDate(String orderendDate) {
            this.orderendDate = orderendDate;
        }
    }
}

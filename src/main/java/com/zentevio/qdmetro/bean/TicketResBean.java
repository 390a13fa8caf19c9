/*
 * Response that adds to BaseResponseBean a single ticket Result rather than a list. It holds
 * station names and ids for both ends, an order code, a status string, order and payment dates, a
 * price and a take count. Callers read it through getResult(), which is null until set.
 */
package com.zentevio.qdmetro.bean;

public class TicketResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        private String fsName;
        private String esName;
        private String orderCode;
        /**
         * Dates are primitive longs, so an unset order or payment date reads as 0 and cannot be
         * told apart from a real 0.
         */
        private long orderDate;
        private long paymentDate;
        /**
         * Primitive double, defaulting to 0.0 when not set.
         */
        private double price;
        /**
         * Primitive int, defaulting to 0 when not set.
         */
        private int takeCount;
        private String status;
        /**
         * fsId pairs with fsName above and esId with esName; each setter changes only its own
         * field, so updating a station means setting both halves.
         */
        private String fsId;
        private String esId;

        public String getFsName() {
            return fsName;
        }

        public void setFsName(String fsName) {
            this.fsName = fsName;
        }

        public String getEsName() {
            return esName;
        }

        public void setEsName(String esName) {
            this.esName = esName;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public long getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(long orderDate) {
            this.orderDate = orderDate;
        }

        public long getPaymentDate() {
            return paymentDate;
        }

        public void setPaymentDate(long paymentDate) {
            this.paymentDate = paymentDate;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getTakeCount() {
            return takeCount;
        }

        public void setTakeCount(int takeCount) {
            this.takeCount = takeCount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFsId() {
            return fsId;
        }

        public void setFsId(String fsId) {
            this.fsId = fsId;
        }

        public String getEsId() {
            return esId;
        }

        public void setEsId(String esId) {
            this.esId = esId;
        }
    }
}

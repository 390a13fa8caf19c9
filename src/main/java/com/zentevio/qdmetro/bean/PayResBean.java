/*
 * Response whose result holds three strings, channel, payment and orderCode; getResult() stays
 * null until set, so check it before reading.
 */
package com.zentevio.qdmetro.bean;

public class PayResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        private String channel;
        /**
         * payment is one opaque string, and nothing here parses it.
         */
        private String payment;
        private String orderCode;

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }
    }
}

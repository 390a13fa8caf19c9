/*
 * Request whose parameter carries two ids, fsId and esId, a price, a count num, a channel and an
 * orderCode.
 */
package com.zentevio.qdmetro.bean;

public class PayReqBean extends BaseRequstBean {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public static class Parameter {

        private String fsId;
        private String esId;
        /**
         * price is a double, so decimal amounts may not be exact in binary; for example, 0.1 plus
         * 0.2 gives 0.30000000000000004.
         */
        private double price;
        /**
         * num is an int that stays 0 when never set, and nothing here checks it against price.
         */
        private int num;
        private String channel;
        /**
         * channel and orderCode are plain text with no validation here.
         */
        private String orderCode;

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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }
    }
}

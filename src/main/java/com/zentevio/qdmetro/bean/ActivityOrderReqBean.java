/*
 * Request bean for an order request: the BaseRequstBean fields plus a nested Parameter that
 * carries the order code, device id, random factor and QR code generation date, all as strings.
 */
package com.zentevio.qdmetro.bean;

public class ActivityOrderReqBean extends BaseRequstBean {
    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    /**
     * Null until setParameter is called.
     */
    private  Parameter parameter;

    /**
     * Static nested class, so a Parameter can be built without an outer bean.
     */
    public static class Parameter{
        private String orderCode;
        private String deviceId;
        private String randomFact;
        /**
         * Held as plain text; no date format is checked.
         */
        private String qrCodeGenDate;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getRandomFact() {
            return randomFact;
        }

        public void setRandomFact(String randomFact) {
            this.randomFact = randomFact;
        }

        public String getQrCodeGenDate() {
            return qrCodeGenDate;
        }

        public void setQrCodeGenDate(String qrCodeGenDate) {
            this.qrCodeGenDate = qrCodeGenDate;
        }
    }
}

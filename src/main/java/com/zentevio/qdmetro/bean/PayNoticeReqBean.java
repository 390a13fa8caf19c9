/*
 * Request whose parameter reports a paymentCode text and a success flag.
 */
package com.zentevio.qdmetro.bean;

public class PayNoticeReqBean extends BaseRequstBean {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public static class Parameter {

        private String paymentCode;
        /**
         * Primitive boolean, so a parameter whose success was never set reports false, the same as
         * an explicit failure.
         */
        private boolean success;

        public String getPaymentCode() {
            return paymentCode;
        }

        public void setPaymentCode(String paymentCode) {
            this.paymentCode = paymentCode;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }
}

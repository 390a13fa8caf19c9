/*
 * Request that adds to BaseRequstBean a Parameter holding one orderCode string, shaped exactly
 * like TicketRefundReqBean's. Neither class checks the code, and the parameter is null until set.
 */
package com.zentevio.qdmetro.bean;

public class TicketReqBean extends BaseRequstBean {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public static class Parameter {

        private String orderCode;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }
    }
}

/*
 * Request whose nested Parameter carries an id and a phone number as strings. The phone is stored
 * as given, with no format check, and the request has no Parameter until setParameter is called.
 */
package com.zentevio.qdmetro.bean;

public class SendSMSReqBean extends BaseRequstBean {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public static class Parameter {

        private String id;
        private String phone;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}

/*
 * Wraps a nested Parameter carrying id, phone and code strings; a caller fills the Parameter and
 * attaches it with setParameter.
 */
package com.zentevio.qdmetro.bean;

public class LoginReqBean extends BaseRequstBean {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public static class Parameter {

        /**
         * All three fields start null and are stored as given, with no format check on the phone
         * or the code.
         */
        private String id;
        private String phone;
        private String code;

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

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}

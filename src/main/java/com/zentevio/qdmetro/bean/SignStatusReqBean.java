/*
 * Status request whose nested Parameter carries a code and an id as strings. The request holds no
 * Parameter until setParameter is called, and neither string is checked here.
 */
package com.zentevio.qdmetro.bean;

public class SignStatusReqBean extends BaseRequstBean {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public static class Parameter {

        private String code;
        private String id;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}

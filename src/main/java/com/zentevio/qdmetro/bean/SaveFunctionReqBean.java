/*
 * Request whose nested Parameter carries one codes string; since it holds a single string, any
 * list of codes must be joined by the caller before calling setCodes.
 */
package com.zentevio.qdmetro.bean;

public class SaveFunctionReqBean extends BaseRequstBean {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public static class Parameter {

        private String codes;

        public String getCodes() {
            return codes;
        }

        public void setCodes(String codes) {
            this.codes = codes;
        }
    }
}

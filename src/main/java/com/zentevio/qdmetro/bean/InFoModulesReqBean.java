/*
 * Request that extends BaseRequstBean with a Parameter carrying one string mid, which the caller
 * sets before attaching it via setParameter.
 */
package com.zentevio.qdmetro.bean;

public class InFoModulesReqBean extends BaseRequstBean {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public static class Parameter {

        private String mid;

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }
    }
}

/*
 * Wraps a nested Parameter carrying one id string; the id stays null until setId runs on a
 * Parameter attached with setParameter.
 */
package com.zentevio.qdmetro.bean;

public class MetroStationDetailReqBean extends BaseRequstBean {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public static class Parameter {

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}

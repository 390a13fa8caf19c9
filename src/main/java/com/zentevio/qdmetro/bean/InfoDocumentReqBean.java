/*
 * Request that extends BaseRequstBean with a Parameter of a string id and a string type; neither
 * is checked, and each stays null if its setter is skipped.
 */
package com.zentevio.qdmetro.bean;

public class InfoDocumentReqBean extends BaseRequstBean {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public static class Parameter {

        private String id;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

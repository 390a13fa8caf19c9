/*
 * Request that extends BaseRequstBean with a Parameter of two string ids, fsId and esId, set
 * together before the Parameter is attached.
 */
package com.zentevio.qdmetro.bean;

public class GetTicketPriceReqBean extends BaseRequstBean {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public static class Parameter {

        /**
         * Both ids are plain strings with no checks; either stays null if its setter is skipped.
         */
        private String fsId;
        private String esId;

        public String getFsId() {
            return fsId;
        }

        public void setFsId(String fsId) {
            this.fsId = fsId;
        }

        public String getEsId() {
            return esId;
        }

        public void setEsId(String esId) {
            this.esId = esId;
        }
    }
}

/*
 * Request that adds to BaseRequstBean a Parameter of page, pageSize and a displayType string. The
 * ints default to 0 when unset, and displayType defaults to null.
 */
package com.zentevio.qdmetro.bean;

public class TicketDetailReqBean extends BaseRequstBean {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public static class Parameter {

        private int page;
        private int pageSize;
        /**
         * The only non-numeric field here; this class stores whatever string it is given without
         * checking it.
         */
        private String displayType;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getDisplayType() {
            return displayType;
        }

        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }
    }
}

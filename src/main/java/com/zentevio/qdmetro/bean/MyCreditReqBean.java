/*
 * Wraps a nested Parameter carrying page and pagesize paging ints.
 */
package com.zentevio.qdmetro.bean;

public class MyCreditReqBean extends BaseRequstBean {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public static class Parameter {

        private int page;
        /**
         * Spelled pagesize in lower case, so the accessors are getPagesize and setPagesize and the
         * bean property is pagesize, not pageSize as in the other request parameters.
         */
        private int pagesize;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }
    }
}

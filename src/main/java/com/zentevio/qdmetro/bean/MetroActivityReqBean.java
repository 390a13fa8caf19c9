/*
 * Wraps a nested Parameter carrying a mid string plus page and pageSize values.
 */
package com.zentevio.qdmetro.bean;

public class MetroActivityReqBean extends BaseRequstBean {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public static class Parameter {

        private String mid;
        /**
         * Both paging ints default to 0 when unset and are stored without range checks; for
         * example, setPage(1) with setPageSize(10) simply keeps 1 and 10.
         */
        private int page;
        private int pageSize;

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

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
    }
}

/*
 * Request that extends BaseRequstBean with a Parameter of two strings x and y plus the paging ints
 * page and pagesize.
 */
package com.zentevio.qdmetro.bean;

public class HomeReqBean extends BaseRequstBean {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public static class Parameter {

        private String x;
        private String y;
        /**
         * page and pagesize are primitive ints, so if never set they stay 0; no check here keeps
         * them positive, and for example page 2 with pagesize 10 is passed on as just those two
         * numbers.
         */
        private int page;
        private int pagesize;

        public String getX() {
            return x;
        }

        public void setX(String x) {
            this.x = x;
        }

        public String getY() {
            return y;
        }

        public void setY(String y) {
            this.y = y;
        }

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

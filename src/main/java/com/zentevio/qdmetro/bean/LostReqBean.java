/*
 * Wraps a nested Parameter for a paged query: a keyword, a begin and an end date as strings, and
 * page and pageSize numbers.
 */
package com.zentevio.qdmetro.bean;

public class LostReqBean extends BaseRequstBean {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public static class Parameter {

        private String keyword;
        /**
         * Both dates are strings stored as given; nothing here parses them or checks that
         * beginDate comes before endDate.
         */
        private String beginDate;
        private String endDate;
        /**
         * page and pageSize default to 0 and accept any int, including negative values, without a
         * check.
         */
        private int page;
        private int pageSize;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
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

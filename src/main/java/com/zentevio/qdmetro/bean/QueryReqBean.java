/*
 * Request body carrying one search keyword inside a nested Parameter; callers fill the keyword,
 * then attach the Parameter with setParameter, and until then the request has none.
 */
package com.zentevio.qdmetro.bean;

public class QueryReqBean extends BaseRequstBean {

    private Parameter parameter;

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public static class Parameter {

        private String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}

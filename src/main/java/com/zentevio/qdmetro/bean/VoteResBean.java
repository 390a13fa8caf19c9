/*
 * Response that adds to BaseResponseBean a Result wrapping a list of entries reached via
 * getResult().getList(). Each entry has a code, a name and a numeric begin date.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class VoteResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        private List<ResultList> list;

        public List<ResultList> getList() {
            return list;
        }

        public void setList(List<ResultList> list) {
            this.list = list;
        }

        public static class ResultList {

            private String code;
            private String name;
            /**
             * Primitive long, so an entry lacking a begin date reads 0 and cannot be told apart
             * from a real 0.
             */
            private long beginDate;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public long getBeginDate() {
                return beginDate;
            }

            public void setBeginDate(long beginDate) {
                this.beginDate = beginDate;
            }
        }
    }
}

/*
 * Holds a Result with one list of ResultList items, each reusing the home page recommendation item
 * type through an empty subclass.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class MyActivityResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        /**
         * Null until setList runs; getList returns this list itself, not a copy.
         */
        private List<ResultList> list;

        public List<ResultList> getList() {
            return list;
        }

        public void setList(List<ResultList> list) {
            this.list = list;
        }

        /** The same article item as the home page's recommendations. */
        public static class ResultList extends HomeResBean.Result.Recommends {
        }
    }
}

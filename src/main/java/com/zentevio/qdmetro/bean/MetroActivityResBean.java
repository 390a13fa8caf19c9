/*
 * Holds a Result with one list of Activities, each reusing the home page recommendation item type
 * through an empty subclass.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class MetroActivityResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        /**
         * Null until setList runs; getList returns this same list, not a copy.
         */
        private List<Activities> list;

        public List<Activities> getList() {
            return list;
        }

        public void setList(List<Activities> list) {
            this.list = list;
        }

        /** The same article item as the home page's recommendations. */
        public static class Activities extends HomeResBean.Result.Recommends {
        }
    }
}

/*
 * Holds a Result with one list of ResultList entries, each a name and id pair.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class MetroLineResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        /**
         * Null until setList runs; getList returns the stored list itself.
         */
        private List<ResultList> list;

        public List<ResultList> getList() {
            return list;
        }

        public void setList(List<ResultList> list) {
            this.list = list;
        }

        public static class ResultList {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * The id field is declared after the name accessors; field order in Java does not
             * change behaviour here, and id starts null like name.
             */
            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}

/*
 * Response that adds to BaseResponseBean a Result wrapping a list of records reached via
 * getResult().getList(). Each record carries only a creation date.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class UserSignRecordResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        private List<UserList> list;

        public List<UserList> getList() {
            return list;
        }

        public void setList(List<UserList> list) {
            this.list = list;
        }

        public static class UserList {

            /**
             * A primitive long, so a record built without a date reads 0 rather than null.
             */
            private long createDate;

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }
        }
    }
}

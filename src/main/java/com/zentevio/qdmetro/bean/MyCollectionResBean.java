/*
 * Holds a Result with one list of ResultList entries, each combining a type and code with an id,
 * url, document text, title and a long createDate. The list is null until setList runs, and
 * getList returns it without copying.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class MyCollectionResBean extends BaseResponseBean {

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

            /**
             * type and code are free strings; nothing here restricts them to known values or ties
             * one to the other.
             */
            private String type;
            private String code;
            private String id;
            /**
             * url and document sit side by side, and this class fills neither from the other, so
             * either can be null while the other is set.
             */
            private String url;
            private String document;
            private String title;
            /**
             * createDate is a long that defaults to 0 when unset, so a 0 here cannot be told apart
             * from a missing value.
             */
            private long createDate;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getDocument() {
                return document;
            }

            public void setDocument(String document) {
                this.document = document;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }
        }
    }
}

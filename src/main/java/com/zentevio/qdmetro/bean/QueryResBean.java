/*
 * Response that wraps search results two levels deep: the outer Result holds a list of ResultList
 * entries, each a flat set of six strings. Reaching the hits means calling getResult().getResult()
 * and then indexing the list. Either level can be null when it was never set, because no field has
 * an initial value.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class QueryResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        /**
         * Shares its name with the outer field, so the full path to the hits is
         * getResult().getResult(); the list stays null until setResult is called.
         */
        private List<ResultList> result;

        public List<ResultList> getResult() {
            return result;
        }

        public void setResult(List<ResultList> result) {
            this.result = result;
        }

        /**
         * One hit, with type, code, id, url, title and content all held as plain strings, with
         * nothing parsed or checked here.
         */
        public static class ResultList {

            private String type;
            private String code;
            private String id;
            private String url;
            private String title;
            private String content;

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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}

/*
 * Holds a Result with a list of Documents, each a code and title pair; unlike the other document
 * lists, these use a local class rather than the home page item type.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class MetroSafetyResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        /**
         * Null until setDocuments runs; the getter returns the same list object, so edits a caller
         * makes reach this bean.
         */
        private List<Documents> documents;

        public List<Documents> getDocuments() {
            return documents;
        }

        public void setDocuments(List<Documents> documents) {
            this.documents = documents;
        }

        public static class Documents {

            private String code;
            private String title;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}

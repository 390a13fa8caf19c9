/*
 * Holds a Result with a list of Documents, each reusing the home page recommendation item type
 * through an empty subclass.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class MetroFunctionResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        /**
         * Null until setDocuments runs; the getter returns the stored list itself, so edits made
         * through it change this bean.
         */
        private List<Documents> documents;

        public List<Documents> getDocuments() {
            return documents;
        }

        public void setDocuments(List<Documents> documents) {
            this.documents = documents;
        }

        /** The same article item as the home page's recommendations. */
        public static class Documents extends HomeResBean.Result.Recommends {
        }
    }
}

/*
 * Response listing records, each with an id, a creation time, an evaluateValue and three free-text
 * fields, all reached through getResult().getList(), where the result and the list stay null until
 * set.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class OverseerResBean extends BaseResponseBean {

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

        /**
         * Every field is plain data; createDate is a long that stays 0 when never set, while the
         * Strings stay null.
         */
        public static class ResultList {

            private String id;
            private long createDate;
            /**
             * evaluateValue is text, not a number, so numeric comparison needs parsing first.
             */
            private String evaluateValue;
            /**
             * question, advice and content are three separate texts, and nothing here merges them
             * or picks among them.
             */
            private String question;
            private String advice;
            private String content;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public String getEvaluateValue() {
                return evaluateValue;
            }

            public void setEvaluateValue(String evaluateValue) {
                this.evaluateValue = evaluateValue;
            }

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public String getAdvice() {
                return advice;
            }

            public void setAdvice(String advice) {
                this.advice = advice;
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

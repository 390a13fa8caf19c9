/*
 * Response that returns one Advice record through getResult().getAdvice(). The record holds a
 * reply, a name, a phone, an evaluation value, a question, advice text and up to three image
 * strings, all null until set.
 */
package com.zentevio.qdmetro.bean;

public class ProblemDetailResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        private Advice advice;

        public Advice getAdvice() {
            return advice;
        }

        public void setAdvice(Advice advice) {
            this.advice = advice;
        }

        /**
         * Advice has a String field also named advice, so getResult().getAdvice() gives this
         * object while getResult().getAdvice().getAdvice() gives its text.
         */
        public static class Advice {

            private String reply;
            private String name;
            /**
             * phone is plain text, with no format check here.
             */
            private String phone;
            /**
             * evaluateValue is text, so numeric use needs parsing first.
             */
            private String evaluateValue;
            private String question;
            private String advice;
            /**
             * Images are three fixed slots rather than a list; unset slots stay null, so check
             * each one before use, and a fourth image has no place to go.
             */
            private String image1;
            private String image2;
            private String image3;

            public String getReply() {
                return reply;
            }

            public void setReply(String reply) {
                this.reply = reply;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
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

            public String getImage1() {
                return image1;
            }

            public void setImage1(String image1) {
                this.image1 = image1;
            }

            public String getImage2() {
                return image2;
            }

            public void setImage2(String image2) {
                this.image2 = image2;
            }

            public String getImage3() {
                return image3;
            }

            public void setImage3(String image3) {
                this.image3 = image3;
            }
        }
    }
}

/*
 * Response that adds to BaseResponseBean a Result with one message string, read through
 * getResult().getMessage(). Both levels are null until their setters run.
 */
package com.zentevio.qdmetro.bean;

public class VolunteersResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}

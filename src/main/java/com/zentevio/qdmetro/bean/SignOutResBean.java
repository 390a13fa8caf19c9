/*
 * Sign-out response whose Result holds a location string and a long timestamp, mirroring the
 * sign-in result.
 */
package com.zentevio.qdmetro.bean;

public class SignOutResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * A separate type from SignInResBean.Result despite identical fields; the timestamp is a
     * primitive long that reads 0 when never set.
     */
    public static class Result {

        private String location;
        private long timestamp;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}

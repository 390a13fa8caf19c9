/*
 * Response that carries a token string at the top level, next to a Result holding one signInfo
 * string; the token is not part of Result, so it must be read from the outer bean.
 */
package com.zentevio.qdmetro.bean;

public class SignIngoResBean extends BaseResponseBean {

    private String token;
    private Result result;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        private String signInfo;

        public String getSignInfo() {
            return signInfo;
        }

        public void setSignInfo(String signInfo) {
            this.signInfo = signInfo;
        }
    }
}

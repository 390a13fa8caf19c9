/*
 * Response whose result holds a desc text and a channelCode; getResult() stays null until set, so
 * check it before reading either field.
 */
package com.zentevio.qdmetro.bean;

public class QueryAgreementResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        private String desc;
        private String channelCode;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }
    }
}

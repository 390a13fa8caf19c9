/*
 * Response whose result gives a qrCode string and a type string; getResult() is null until set, so
 * check it before reading either field.
 */
package com.zentevio.qdmetro.bean;

public class NotifyInfoResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        private String qrCode;
        private String type;

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

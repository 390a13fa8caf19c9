/*
 * Plain holder for the parts of a signed gateway call: key, timestamp, nonce and body, plus an
 * error code and message, a customer id and a channel id. The nested contentType groups content
 * type, key, timestamp, nonce and signature, and responseDate holds only a code and message; Bean
 * itself creates neither. Every accessor reads or writes its field directly, with no checks.
 */
package org.velsatia.eticket.bean;

public class Bean {

    private String ccbKey;
    private String ccbTimestamp;//时间戳
    private String ccbNonce;//随机数
    private String httpBody;
    private String code;//错误码
    private String msg;//错误信息
    private String custId;//证件信息(证件类型01-身份证,证件号码)
   private String channelID;//通道ID(线下渠道类型-0:非上海通道;1:上海通道)

    private  contentType mContentType;
    /**
     * Static nested, so an instance can be created on its own, without a Bean.
     */
    public static class contentType {

        private String Content_Type;
        private String ccb_Key;
        private String ccb_Timestamp;
        private String ccb_Nonce;
        private String ccb_Signature;

        public String getContent_Type() {
            return Content_Type;
        }

        public void setContent_Type(String Content_Type) {
            this.Content_Type = Content_Type;
        }

        public String getCcb_Key() {
            return ccb_Key;
        }

        public void setCcb_Key(String ccb_Key) {
            this.ccb_Key = ccb_Key;
        }

        public String getCcb_Timestamp() {
            return ccb_Timestamp;
        }

        public void setCcb_Timestamp(String ccb_Timestamp) {
            this.ccb_Timestamp = ccb_Timestamp;
        }

        public String getCcb_Nonce() {
            return ccb_Nonce;
        }

        public void setCcb_Nonce(String ccb_Nonce) {
            this.ccb_Nonce = ccb_Nonce;
        }

        public String getCcb_Signature() {
            return ccb_Signature;
        }

        public void setCcb_Signature(String ccb_Signature) {
            this.ccb_Signature = ccb_Signature;
        }
    }

    //返回内容
    public class responseDate{
        /**
         * responseDate is an inner, non-static class, so each instance needs an enclosing Bean,
         * for example bean.new responseDate().
         */
        private String code;//错误码
        private String msg;//错误信息

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Plain accessors: values, null included, are stored and returned exactly as given.
     */
    public String getCcbKey() {
        return ccbKey;
    }

    public void setCcbKey(String ccbKey) {
        this.ccbKey = ccbKey;
    }

    public String getCcbTimestamp() {
        return ccbTimestamp;
    }

    public void setCcbTimestamp(String ccbTimestamp) {
        this.ccbTimestamp = ccbTimestamp;
    }

    public String getCcbNonce() {
        return ccbNonce;
    }

    public void setCcbNonce(String ccbNonce) {
        this.ccbNonce = ccbNonce;
    }

    public String getHttpBody() {
        return httpBody;
    }

    public void setHttpBody(String httpBody) {
        this.httpBody = httpBody;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The accessor names differ from the fields they use: getCHANNEL_ID and setCHANNEL_ID work on
     * channelID, and getCUST_ID and setCUST_ID work on custId.
     */
    public String getCHANNEL_ID() {
        return channelID;
    }

    public void setCHANNEL_ID(String channelID) {
        this.channelID = channelID;
    }

    public String getCUST_ID() {
        return custId;
    }

    public void setCUST_ID(String custId) {
        this.custId = custId;
    }

}

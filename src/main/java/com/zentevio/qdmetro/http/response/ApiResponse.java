/*
 * Generic envelope for server replies, with Gson mapping "respcod", "respmsg" and "data" onto
 * code, message and the typed payload. The business outcome is read from the code string against
 * the ApiStatus constants, where only "01" means success. cacheFlag is local state, and its Expose
 * marking only takes effect on a Gson configured to honour Expose annotations.
 */
package com.zentevio.qdmetro.http.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zentevio.qdmetro.http.exception.NetException;

public class ApiResponse <T>{

    @SerializedName("respcod")
    private String code;

    @SerializedName("respmsg")
    private String message;

    @SerializedName("data")
    private T data;

    @Expose(serialize = false) //不参与序列化
    private boolean cacheFlag;

    public ApiResponse() {
    }

    public ApiResponse(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Lets a mapped failure be represented as a response carrying that exception's code and
     * message.
     */
    public ApiResponse(NetException exception) {
        this.code = exception.getCode();
        this.message = exception.getErrMsg();
    }

    /**
     * Code stays null here, and the is checks below call equals on it, so a code must be set
     * before they are used.
     */
    public ApiResponse(T data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        // A null message comes back as an empty string, so callers can display it directly.
        return message==null?"":message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isCacheFlag() {
        return cacheFlag;
    }

    public void setCacheFlag(boolean cacheFlag) {
        this.cacheFlag = cacheFlag;
    }

    @Override
    public String toString() {
        return "ApiResponse{" +
                "cacheFlag=" + cacheFlag +
                ", code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * 业务状态码
     */
    public static class ApiStatus{
        /**
         * Codes are two-digit strings compared exactly, so "1" does not match "01".
         */
        public static String STATUS_ERROR = "00";  //失败
        public static String STATUS_OK = "01";   //成功
        public static String STATUS_FAILED = "02";  //失败
        public static String STATUS_HANDLING = "03"; //处理中
        public static String STATUS_LOGIN_INVALID = "04"; //无效用户
        public static String STATUS_DESTROY_ACCOUNT = "06";//账号已销毁
        public static String STATUS_NOT_EXIST_ACCOUNT = "08"; //账号不存在
    }

    /**
     * Only an exact "01" counts as success; "03" (handling) is not success.
     */
    public boolean isSuccess(){
        return code.equals(ApiStatus.STATUS_OK);
    }
    public boolean isInvalidLogin(){return code.equals(ApiStatus.STATUS_LOGIN_INVALID);}
    public boolean isDestroyAccount(){
        return code.equals(ApiStatus.STATUS_DESTROY_ACCOUNT);
    }
    public boolean isNotExistAccount(){
        return code.equals(ApiStatus.STATUS_NOT_EXIST_ACCOUNT);
    }

}

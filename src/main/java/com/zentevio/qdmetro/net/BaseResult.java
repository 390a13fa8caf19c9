package com.zentevio.qdmetro.net;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the ApiService calls. The servers report success in one of three code fields
 * (code, respcod or RESPCOD), and carry the payload in data or result.
 */
public class BaseResult<T> {
    private String code;
    private String msg;
    private String respcod;
    private String respmsg;
    @SerializedName("RESPCOD")
    private String rESPCOD;
    private T data;
    private Object result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getRespcod() {
        return respcod;
    }

    public String getRespmsg() {
        return respmsg;
    }

    public String getrESPCOD() {
        return rESPCOD;
    }

    public T getData() {
        return data;
    }

    public Object getResult() {
        return result;
    }
}

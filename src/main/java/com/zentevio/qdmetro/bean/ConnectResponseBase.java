package com.zentevio.qdmetro.bean;

/**
 * Common shape of the connect SDK replies: success flag, SDK code, message and parsed data.
 * ConnectResponse fills the fields.
 */
public class ConnectResponseBase<T> {
    protected boolean success;
    protected int code;
    protected String message;
    protected T data;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

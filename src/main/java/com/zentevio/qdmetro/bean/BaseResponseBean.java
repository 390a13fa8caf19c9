package com.zentevio.qdmetro.bean;

/**
 * Common part of the older version's JSON replies: the result code ("200" on success) and the
 * server's message. Replies extend it and add their payload, mostly a nested Result.
 */
public class BaseResponseBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

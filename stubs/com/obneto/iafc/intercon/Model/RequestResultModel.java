package com.obneto.iafc.intercon.Model;

/**
 * Part of the stand-in for the interconnection SDK (see InterconClient): the outcome of one
 * platform request, with the HTTP status, the platform's code (1000 = success), its message and
 * its data as JSON text.
 */
public class RequestResultModel {
    private final int httpResponseCode;
    private final int code;
    private final String message;
    private final String data;

    public RequestResultModel(int httpResponseCode, int code, String message, String data) {
        this.httpResponseCode = httpResponseCode;
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getHttpResponseCode() {
        return httpResponseCode;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}

package com.zentevio.qdmetro.http.exception;

import com.zentevio.qdmetro.app.MyApplication;

/**
 * Network or parse failure with the app's error code and a string resource for its message.
 */
public class NetException extends RuntimeException {
    private final String code;
    private final int errMsgRes;

    public NetException(String code, int errMsgRes) {
        super(code);
        this.code = code;
        this.errMsgRes = errMsgRes;
    }

    public String getCode() {
        return code;
    }

    public String getErrMsg() {
        return MyApplication.getInstance().getString(errMsgRes);
    }
}

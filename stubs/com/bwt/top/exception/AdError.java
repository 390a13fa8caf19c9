// Stand-in for the BWT ad SDK (com.bwt.top): an error code and message.
package com.bwt.top.exception;

public class AdError {

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int errorCode() {
        return errorCode;
    }

    public String errorMsg() {
        return errorMsg;
    }
}

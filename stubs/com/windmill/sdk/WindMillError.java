// Stand-in for the ToBid/WindMill ad mediation SDK (com.windmill.sdk): an error code and message.
package com.windmill.sdk;

public class WindMillError {

    public static final WindMillError ERROR_AD_ADAPTER_LOAD = new WindMillError(600100, "adapter load error");
    public static final WindMillError ERROR_AD_ADAPTER_PLAY = new WindMillError(600101, "adapter play error");
    public static final WindMillError ERROR_AD_NO_FILL = new WindMillError(200001, "no ad");

    private final int errorCode;
    private final String message;

    private WindMillError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return errorCode + ":" + message;
    }
}

// Stand-in for the ToBid/WindMill ad mediation SDK (com.windmill.sdk): an error an adapter reports.
package com.windmill.sdk.base;

public class WMAdapterError {

    private final int errorCode;
    private final String message;

    public WMAdapterError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return errorCode + ":" + message;
    }
}

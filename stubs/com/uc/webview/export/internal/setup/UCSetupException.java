// Stand-in for the UC WebView core SDK (com.uc.webview.export): a setup failure with its code.
package com.uc.webview.export.internal.setup;

public class UCSetupException extends Exception {

    private final int errCode;

    public UCSetupException(int errCode, String message) {
        super(message);
        this.errCode = errCode;
    }

    public int errCode() {
        return errCode;
    }
}

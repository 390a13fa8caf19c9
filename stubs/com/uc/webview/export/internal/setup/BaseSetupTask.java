// Stand-in for the UC WebView core SDK (com.uc.webview.export): what a setup task reports: its init type and failure.
package com.uc.webview.export.internal.setup;

public abstract class BaseSetupTask {

    protected String mInitType;
    protected UCSetupException mException;

    public String getInitType() {
        return mInitType;
    }

    public UCSetupException getException() {
        return mException;
    }
}

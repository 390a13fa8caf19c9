// Stand-in for the UC WebView core SDK (com.uc.webview.export): the base of a sub-setup; it may clear the "last start crashed" flag, which the stand-in does not keep.
package com.uc.webview.export.internal.setup;

public abstract class SetupBase extends SetupTask {

    protected void resetCrashFlag() {
    }
}

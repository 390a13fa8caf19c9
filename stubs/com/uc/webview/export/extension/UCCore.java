// Stand-in for the UC WebView core SDK (com.uc.webview.export): its option store. No UC core is set up here, so no option or parameter is set.
package com.uc.webview.export.extension;

public class UCCore {

    public static Object getGlobalOption(String key) {
        return null;
    }

    public static String getParam(String key) {
        return null;
    }
}

// Stand-in for the UC WebView core SDK (com.uc.webview.export): its log helper, writing to the Android log.
package com.uc.webview.export.internal.utility;

public class Log {

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}

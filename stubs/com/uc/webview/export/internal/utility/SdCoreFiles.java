// Stand-in for the UC WebView core SDK (com.uc.webview.export): the finder of a UC core packed on the SD card. None is present, so there is no path.
package com.uc.webview.export.internal.utility;

import android.content.Context;

public class SdCoreFiles {

    public static String getDecFilePath(Context context) {
        return null;
    }

    public static void onSetupException(Context context) {
    }
}

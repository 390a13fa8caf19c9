// Stand-in for the UC WebView core SDK (com.uc.webview.export): its text check and upload switch; statistics upload stays off.
package com.uc.webview.export.internal.utility;

public class TextUtil2 {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isUploadEnabled() {
        return false;
    }
}

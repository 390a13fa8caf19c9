// Stand-in for the China Construction Bank mobile SDK (com.symetor.common): its log helper, writing to the Android log.
package com.symetor.common.param;

import android.util.Log;

public class LogUtil {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}

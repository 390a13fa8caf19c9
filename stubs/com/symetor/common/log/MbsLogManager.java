// Stand-in for the China Construction Bank mobile SDK (com.symetor.common): its log helper, writing to the Android log.
package com.symetor.common.log;

import android.util.Log;

public class MbsLogManager {

    public static void logD(String message) {
        Log.d("MbsLog", message);
    }
}

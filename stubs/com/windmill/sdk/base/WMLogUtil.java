// Stand-in for the ToBid/WindMill ad mediation SDK (com.windmill.sdk): its log helper, writing to the Android log.
package com.windmill.sdk.base;

import android.util.Log;

public class WMLogUtil {

    public static final String TAG = "WindMill";

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}

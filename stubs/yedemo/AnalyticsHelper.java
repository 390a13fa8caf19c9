package yedemo;

import android.content.Context;

/**
 * Stand-in for the analytics service's set-up (its SDK can't be had here): keeps the settings
 * the application starts it with, so the app runs without it.
 */
public class AnalyticsHelper {
    static String appKey;
    static String channel;
    static boolean logEnabled;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        AnalyticsHelper.appKey = appKey;
        AnalyticsHelper.channel = channel;
        LogUtil.log("AnalyticsHelper", "analytics stand-in started for channel " + channel);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}

// Stand-in for the umeng analytics SDK: a plain stand-in; events and page times are not sent anywhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}

/*
 * Keeps string values under keys in the preferences file torderix_store. Every call tolerates a
 * null context: put answers -1, get answers null, and remove does nothing.
 */
package com.torderix.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store in the app's preferences; DataHelper's first choice of storage.
 */
class SpStore {

    private static final String NAME = "torderix_store";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** 0 when the value was written, -1 otherwise. */
    static long put(Context context, String key, String value) {
        if (context == null) {
            return -1;
        }
        // commit writes synchronously, so 0 means the disk write succeeded.
        return prefs(context).edit().putString(key, value).commit() ? 0 : -1;
    }

    static String get(Context context, String key) {
        return context == null ? null : prefs(context).getString(key, null);
    }

    static void remove(Context context, String key) {
        if (context != null) {
            // Removal uses apply, so unlike put it reports no result.
            prefs(context).edit().remove(key).apply();
        }
    }
}

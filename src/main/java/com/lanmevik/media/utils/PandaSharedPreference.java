/*
 * Wraps one SharedPreferences file behind two untyped calls. The runtime type of the default (for
 * reads) or of the value (for writes) picks the typed getter or putter. The file handle sits in a
 * static field that init fills and that all callers share.
 */
package com.lanmevik.media.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanmevik.media.common.YTDictionarys;

/**
 * The ad SDK's cache in the preferences file YTDictionarys.SP_NAME. Before PandaMediaManager.init
 * has given it a context, reads answer the default and writes are dropped.
 */
public class PandaSharedPreference {

    /**
     * Null until init runs, and every read and write checks it first.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        // Only the application context reaches the static field, so no Activity is held by it.
        preferences = context.getApplicationContext().getSharedPreferences(YTDictionarys.SP_NAME, Context.MODE_PRIVATE);
    }

    /** Answers a value of the default's type: String, Integer, Long, Boolean or Float. */
    public static Object getData(String key, Object defValue) {
        if (preferences == null) {
            return defValue;
        }
        if (defValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return preferences.getLong(key, (Long) defValue);
        } else if (defValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return preferences.getFloat(key, (Float) defValue);
        }
        // Anything else, including a Double or a null default, is read as a String, with a
        // non-null default passed as its toString; e.g. a Double 1.5 default becomes "1.5". A
        // value stored under the key with another type makes getString throw ClassCastException.
        return preferences.getString(key, defValue == null ? null : defValue.toString());
    }

    public static void putData(String key, Object value) {
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types are saved as their toString text and read back only as a String. A null
            // value removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates memory at once and writes to disk in the background, so it reports no
        // failure.
        editor.apply();
    }
}

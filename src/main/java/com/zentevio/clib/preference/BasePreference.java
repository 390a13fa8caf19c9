/*
 * Typed reads and writes on the preferences file base_preference. Every instance opens the same
 * file, so instances see each other's values. Writes use apply, which returns at once and writes
 * to disk in the background.
 */
package com.zentevio.clib.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 键值存储（SharedPreferences）；未存过的键：字符串为 null，数字为 0，布尔为 false
 */
public class BasePreference {
    private static final String FILE_NAME = "base_preference";
    private final SharedPreferences preferences;

    public BasePreference(Context context) {
        // Only the application context is used, so an instance never holds an Activity.
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defValue) {
        // A key stored with another type makes a getter throw ClassCastException, e.g. getInt on a
        // key written by setString.
        return preferences.getString(key, defValue);
    }

    /** value 为 null 时删除该键 */
    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        // The numeric and boolean setters have no way to remove a key; storing 0 or false keeps
        // it.
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void setLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}

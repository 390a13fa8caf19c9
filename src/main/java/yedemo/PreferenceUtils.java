/*
 * Stores and reads typed values in one private preferences file, always opened through the
 * application context so every caller reaches the same file. put chooses the editor method from
 * the value's runtime type, and get reads the raw entry and checks it against the default's type.
 * The typed helpers and remove use the same file, and every write goes through apply, which
 * returns before the disk write ends.
 */
package yedemo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The older version's settings (login state, token, phone, search history ...) in one
 * preferences file, read and written by key.
 */
public class PreferenceUtils {
    public static final String FILE = "qdmetro_settings";

    /**
     * Taking the application context means an activity passed in is not held by the preferences
     * object.
     */
    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Stores the value under its own type; null removes the key. */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, a Double or String for instance, is saved as its toString text, so a
            // Double 1.5 later reads back as the String "1.5".
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /** Reads the value of the default's type; the default when the key is unset. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defaultValue) {
        Object value = prefs(context).getAll().get(key);
        // A null default skips the type check and returns whatever is stored; with default 0 and a
        // stored Long 5, Integer.isInstance fails and 0 comes back.
        if (value == null || (defaultValue != null && !defaultValue.getClass().isInstance(value))) {
            return defaultValue;
        }
        return (T) value;
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        put(context, key, value);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        put(context, key, value);
    }

    public static void remove(Context context, String... keys) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}

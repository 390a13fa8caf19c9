/*
 * Wraps android.util.Log so that verbose, debug, info and warn messages reach logcat only when the
 * app's BuildConfig.DEBUG is true, while error messages always do. init reads the flag once by
 * reflection into a static field shared by every caller. Calls made before init, or when the class
 * or field cannot be read, behave as in a release build.
 */
package org.velsatia.eticket.utils;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Field;

public final class LogUtil {
    private static boolean DEBUG = false;

    /**
     * Reads DEBUG from <packageName>.BuildConfig by reflection. Until this runs, every level
     * except e stays silent.
     */
    public static void init(Context context) {
        try {
            // The class is looked up under the runtime package name. If the applicationId differs
            // from the package that holds BuildConfig, the lookup fails and logging stays off.
            Class<?> clz = Class.forName(context.getPackageName() + ".BuildConfig");
            Field field = clz.getField("DEBUG");
            field.setAccessible(true);
            // The receiver is null because DEBUG is a static field.
            DEBUG = field.getBoolean(null);
        } catch (Throwable t) {
            // no readable BuildConfig: debug logging stays off
        }
    }

    public static void v(String tag, String msg) {
        if (DEBUG) {
            Log.v(tag, msg);
        }
    }

    public static void v(String tag, String msg, Throwable tr) {
        if (DEBUG) {
            Log.v(tag, msg, tr);
        }
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (DEBUG) {
            Log.d(tag, msg, tr);
        }
    }

    public static void i(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag, msg);
        }
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (DEBUG) {
            Log.i(tag, msg, tr);
        }
    }

    public static void w(String tag, String msg) {
        if (DEBUG) {
            Log.w(tag, msg);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (DEBUG) {
            Log.w(tag, msg, tr);
        }
    }

    public static void w(String tag, Throwable tr) {
        if (DEBUG) {
            Log.w(tag, tr);
        }
    }

    /**
     * e ignores DEBUG and always reaches logcat, unlike the other levels.
     */
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}

package yedemo;

import org.velsatia.eticket.utils.Log_2;

/**
 * Logging with the caller (or a tag string) as the tag. Errors always go out; the rest follows
 * Log_2's debug switch.
 */
public class LogUtil {

    static String tag(Object owner) {
        if (owner instanceof String) {
            return (String) owner;
        }
        return owner == null ? "qdmetro" : owner.getClass().getSimpleName();
    }

    public static void log(Object owner, String msg) {
        Log_2.d(tag(owner), msg);
    }

    public static void d(Object owner, String msg) {
        Log_2.d(tag(owner), msg);
    }

    public static void logError(Object owner, String msg) {
        Log_2.e(tag(owner), msg);
    }

    public static void e(Object owner, String msg) {
        Log_2.e(tag(owner), msg);
    }
}

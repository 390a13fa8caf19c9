package yedemo;

/**
 * Logging with the caller (or a tag string) as the tag. Errors always go out; the rest follows
 * org.velsatia.eticket.utils.LogUtil's debug switch.
 */
public class LogUtil {

    static String tag(Object owner) {
        if (owner instanceof String) {
            return (String) owner;
        }
        return owner == null ? "qdmetro" : owner.getClass().getSimpleName();
    }

    public static void log(Object owner, String msg) {
        org.velsatia.eticket.utils.LogUtil.d(tag(owner), msg);
    }

    public static void d(Object owner, String msg) {
        org.velsatia.eticket.utils.LogUtil.d(tag(owner), msg);
    }

    public static void logError(Object owner, String msg) {
        org.velsatia.eticket.utils.LogUtil.e(tag(owner), msg);
    }

    public static void e(Object owner, String msg) {
        org.velsatia.eticket.utils.LogUtil.e(tag(owner), msg);
    }
}

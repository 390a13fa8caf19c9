package yedemo;

/** Another name for PreferenceUtils (same file, same keys). */
public class SpUtil extends PreferenceUtils {
}

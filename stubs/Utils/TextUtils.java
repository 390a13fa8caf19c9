// Stand-in for the project-private helper package `Utils`: the one text check its callers use.
package Utils;

public class TextUtils {

    /** True for null or a zero-length sequence. */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}

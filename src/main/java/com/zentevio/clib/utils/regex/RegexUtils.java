/*
 * Whole-string regex checks for mobile numbers and Base64 text; null or empty input always gives
 * false.
 */
package com.zentevio.clib.utils.regex;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegexUtils {
    /** 11 位手机号 */
    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";
    /** 按 3-4-4 以空格分隔的手机号，如 138 1234 5678 */
    private static final String REGEX_MOBILE_SPACE = "^1[3-9]\\d \\d{4} \\d{4}$";
    /**
     * Input is read in groups of four characters, and the last group may end in one or two '='
     * padding characters, so a valid length is a multiple of four.
     */
    private static final String REGEX_BASE64 =
            "^(?:[A-Za-z0-9+/]{4})*(?:[A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$";

    public static boolean isMobileExact(CharSequence input) {
        return matches(REGEX_MOBILE_EXACT, input);
    }

    public static boolean isMobileSpace(String input) {
        return matches(REGEX_MOBILE_SPACE, input);
    }

    public static boolean isBase64(String input) {
        return matches(REGEX_BASE64, input);
    }

    private static boolean matches(String regex, CharSequence input) {
        // Pattern.matches requires the entire input to match, and the null and length guard keeps
        // null from reaching it.
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}

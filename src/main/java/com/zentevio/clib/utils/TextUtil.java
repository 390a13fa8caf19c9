/*
 * Null-tolerant blank and equality checks on strings, where each negative form is the exact
 * opposite of its positive one.
 */
package com.zentevio.clib.utils;

/**
 * 字符串判断
 */
public class TextUtil {

    /** null、空串或只有空白 */
    public static boolean isBlank(String s) {
        // trim removes only characters up to U+0020, so other whitespace, such as a full-width
        // space, counts as content.
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    /** 两者都为 null 也算相等 */
    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isNotEqual(String a, String b) {
        return !isEqual(a, b);
    }

    /** 只有非 null 且相等才为 true */
    public static boolean isEqualNotNull(String a, String b) {
        // Two nulls give false here, unlike isEqual.
        return a != null && a.equals(b);
    }

    /** isEqualNotNull 的反面：任一为 null 或不相等 */
    public static boolean isNotEqualNotNull(String a, String b) {
        return !isEqualNotNull(a, b);
    }
}

/*
 * Exact decimal arithmetic on number strings through BigDecimal, returning plain text without an
 * exponent. Null or blank input counts as 0. Other non-numeric text throws NumberFormatException.
 */
package com.zentevio.clib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 以字符串表示的十进制数的精确运算，空值按 0 计
 */
public class Arith {

    public static String add(String a, String b) {
        return num(a).add(num(b)).toPlainString();
    }

    public static String mul(String a, String b) {
        return num(a).multiply(num(b)).toPlainString();
    }

    /** a / b，保留 scale 位小数，四舍五入 */
    public static String div(String a, String b, int scale) {
        // A zero divisor, including a null or blank b, throws ArithmeticException; e.g. div("1",
        // "3", 4) gives "0.3333".
        return num(a).divide(num(b), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** a / b，保留两位小数（如分转元：divDecimal("250", "100") 得 "2.50"） */
    public static String divDecimal(String a, String b) {
        return div(a, b, 2);
    }

    private static BigDecimal num(String s) {
        // Surrounding spaces are trimmed, so " 2.5 " reads as 2.5.
        return s == null || s.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
    }
}

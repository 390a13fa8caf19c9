package com.obneto.iafc.intercon.Util;

/**
 * Part of the stand-in for the interconnection SDK.
 */
public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}

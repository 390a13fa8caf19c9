/*
 * Formats millisecond timestamps with a caller-given pattern and reads the current year, month and
 * day through Calendar in the default time zone.
 */
package com.zentevio.qdmetro.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化与当前日期
 */
public class TimeUtil {

    public static String timeFormat(long millis, String pattern) {
        // A new SimpleDateFormat is made per call, so callers never share formatter state; it uses
        // the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 毫秒时间戳字符串按格式输出；不是数字时原样返回，空时为 ""
     */
    public static String timeFormat(String millis, String pattern) {
        if (millis == null || millis.trim().isEmpty()) {
            return "";
        }
        try {
            // Surrounding spaces are dropped before parsing; a value such as "12.5" is not a long
            // and is returned unchanged.
            return timeFormat(Long.parseLong(millis.trim()), pattern);
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    public static String getCurrentTime(String pattern) {
        return timeFormat(System.currentTimeMillis(), pattern);
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Calendar.MONTH，从 0 开始
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}

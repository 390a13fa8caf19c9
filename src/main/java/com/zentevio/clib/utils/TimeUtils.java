/*
 * Formats and parses dates with SimpleDateFormat and renders durations as counts of days, hours,
 * minutes and seconds. A new formatter is made on each call in the default locale and time zone,
 * so no formatter state is shared between calls.
 */
package com.zentevio.clib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化与解析
 */
public class TimeUtils {
    public static final String FORMAT_HH_MM = "HH:mm";
    public static final String FORMAT_M_D = "MM-dd";
    public static final String FORMAT_M_D_H_M = "MM-dd HH:mm";
    public static final String FORMAT_Y = "yyyy";
    public static final String FORMAT_Y_M_D = "yyyy-MM-dd";
    public static final String FORMAT_Y_M_D_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_YYYYMMDDHHMMSS = "yyyyMMddHHmmss";

    /**
     * Millisecond sizes of a day, hour, minute and second, paired by index with UNIT_NAMES.
     */
    private static final long[] UNIT_MILLIS = {86400000L, 3600000L, 60000L, 1000L};
    private static final String[] UNIT_NAMES = {"天", "小时", "分钟", "秒"};

    /** 默认格式 yyyyMMddHHmmss（可直接用在文件名里） */
    public static String date2String(Date date) {
        return date2String(date, FORMAT_YYYYMMDDHHMMSS);
    }

    public static String date2String(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /** 解析失败返回 null */
    public static Date string2Date(String time, String format) {
        try {
            // Parsing reads from the start and may ignore trailing text; only a ParseException
            // gives null.
            return new SimpleDateFormat(format, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String millis2String(long millis, String format) {
        return date2String(new Date(millis), format);
    }

    /**
     * 时长转为“1天2小时3分钟4秒”，从第一个非零单位起最多取 precision 个单位，为零的单位不显示
     */
    public static String millis2FitTimeSpan(long millis, int precision) {
        StringBuilder sb = new StringBuilder();
        // The sign is written once, and the magnitude is then broken down.
        if (millis < 0) {
            sb.append('-');
            millis = -millis;
        }
        int used = 0;
        // Units are taken largest first, and the loop stops after precision units counted from the
        // first non-zero one; 90061000 ms with precision 2 gives "1天1小时".
        for (int i = 0; i < UNIT_MILLIS.length && used < precision; i++) {
            long count = millis / UNIT_MILLIS[i];
            millis -= count * UNIT_MILLIS[i];
            if (count > 0) {
                sb.append(count).append(UNIT_NAMES[i]);
            }
            // A zero unit after the first non-zero one still uses up precision but prints nothing:
            // 3601000 ms with precision 3 gives "1小时1秒".
            if (count > 0 || used > 0) {
                used++;
            }
        }
        // Under one second, or with precision 0 or less, nothing was counted, so "0秒" is appended.
        if (used == 0) {
            sb.append(0).append(UNIT_NAMES[UNIT_NAMES.length - 1]);
        }
        return sb.toString();
    }

    /** 从 start 到 end 的时长，格式同 millis2FitTimeSpan */
    public static String millsToTimeSpan(long start, long end, int precision) {
        // A start later than end gives a negative span, printed with a leading '-'.
        return millis2FitTimeSpan(end - start, precision);
    }
}

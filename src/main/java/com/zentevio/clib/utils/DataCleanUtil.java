/*
 * Measures and deletes the contents of the app's internal and external cache directories by
 * walking them recursively. Either directory may be null, and a null directory counts as empty.
 * Cleaning keeps the two cache directories themselves.
 */
package com.zentevio.clib.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存（内部与外部缓存目录）的统计与清理
 */
public class DataCleanUtil {

    /** 缓存总大小，如 "0B"、"512B"、"12.50KB"、"3.20MB" */
    public static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void cleanAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int i = -1;
        // Divides by 1024 until the value is under 1024 or the unit is TB; i starts at -1 because
        // the first division reaches KB. E.g. 3355443 bytes gives 3276.8 then 3.2, shown as
        // 3.20MB.
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        // Locale.ROOT keeps the decimal separator a dot in every locale.
        return String.format(Locale.ROOT, "%.2f%s", value, units[i]);
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null on an IO error, and that directory then counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete removes only empty directories; a
            // failed delete is ignored.
            deleteChildren(child);
            child.delete();
        }
    }
}

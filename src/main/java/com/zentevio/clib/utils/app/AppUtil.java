/*
 * Reads this app's package name and version from its own PackageInfo, fetched anew on each call
 * through packageInfo.
 */
package com.zentevio.clib.utils.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 本应用的包名与版本
 */
public class AppUtil {

    public static String getPackName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // Returns "" only when the package info is missing; a null versionName passes through as
        // null.
        return info == null ? "" : info.versionName;
    }

    /** 版本号的文本形式，取不到时为 null */
    public static String getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // getLongVersionCode combines versionCodeMajor with versionCode into one long. Unlike
        // getVersionName, this method returns null when the package info is missing.
        return info == null ? null : String.valueOf(info.getLongVersionCode());
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

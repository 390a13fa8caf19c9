/*
 * Converts density-independent sizes to pixels and reports the screen size in pixels, all from the
 * context's DisplayMetrics.
 */
package com.zentevio.clib.utils;

import android.content.Context;

/**
 * 尺寸与屏幕
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5f before the cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5, which gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

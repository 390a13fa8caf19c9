/*
 * Adjusts an Activity's status bar. setColor paints it and picks the icon shade from the colour's
 * brightness, the mode methods set the icon shade directly, and transparentStatusBarWithOutBottom
 * lets content draw underneath. Each method does nothing when the Activity is null or cannot be
 * found. The icon shade is changed by toggling SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on the decor view.
 */
package com.zentevio.clib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * 状态栏工具：颜色、图标深浅、透明状态栏
 */
public class StatusBarUtil {

    /**
     * 设置状态栏颜色；浅色背景时状态栏图标改为深色，深色背景时为白色
     */
    public static void setColor(Context context, @ColorRes int colorRes) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        int color = ContextCompat.getColor(activity, colorRes);
        Window window = activity.getWindow();
        // Translucent status must be cleared and system bar backgrounds enabled, or the colour set
        // below does not show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // White gives dark icons, while a saturated red gives white icons (see isLight).
        setIconDark(activity, isLight(color));
    }

    /**
     * 浅色模式：状态栏图标为深色（用于白色标题栏）
     */
    public static void setLightMode(Activity activity) {
        setIconDark(activity, true);
    }

    /**
     * 深色模式：状态栏图标为白色（用于深色或图片背景）
     */
    public static void setDarkMode(Activity activity) {
        setIconDark(activity, false);
    }

    /**
     * @param whiteIcon true 白色图标，false 深色图标
     */
    public static void changeStatusBarColor(boolean whiteIcon, Activity activity) {
        // Inverts the flag: whiteIcon true means the light-status-bar bit is removed.
        setIconDark(activity, !whiteIcon);
    }

    /**
     * 状态栏透明，内容延伸到状态栏下方，底部导航栏不变
     */
    public static void transparentStatusBarWithOutBottom(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // Existing visibility flags are kept and the layout flags added, so content extends under
        // the status bar while the navigation bar is left alone.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static int getStatusBarHeight(Context context) {
        // Reads the platform dimension by name, returning 0 when the platform does not define it.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    private static void setIconDark(Activity activity, boolean dark) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes; other visibility bits are preserved.
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    private static boolean isLight(int color) {
        // Weighted brightness on a 0–255 scale, compared against the cut-off of 186: pure white
        // scores 255 (light), and pure red scores 0.299 × 255 ≈ 76 (dark).
        double lum = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        return lum > 186;
    }

    static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity is found; an application context ends
        // the loop at its non-wrapper base and yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

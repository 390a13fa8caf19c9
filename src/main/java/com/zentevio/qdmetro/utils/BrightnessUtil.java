/*
 * Reads and writes the system brightness mode and level through Settings.System, and overrides
 * brightness for a single activity window through its layout params. Read failures fall back to
 * default values instead of throwing.
 */
package com.zentevio.qdmetro.utils;

import android.app.Activity;
import android.net.Uri;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

/**
 * 描述：屏幕亮度调节工具类
 */
public class BrightnessUtil {

    /*判断是否为自动调节亮度*/
    public static int getScreenMode(Activity activity) {

        // Stays 0 if the setting can't be read.
        int modeInt = 0;
        try {
            modeInt = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Exception e) {

        }
        return modeInt;
    }

    /*获取屏幕亮度*/
    public static float getScreenBrightness(Activity activity) {

        getScreenMode(activity);
        // Returned unchanged when the setting can't be read, so 255 doubles as the failure value.
        float nowBrightnessValue = 255;

        /*获取系统亮度*/
        try {
            nowBrightnessValue = Settings.System.getFloat(activity.getContentResolver(), "screen_brightness");
        } catch (Exception e) {

        }
        return nowBrightnessValue;
    }

    /*设置系统的亮度调节模式*/
    public static void setScreenMode(Activity activity, int SCREEN_MANUAL) {

        try {
            // Writing system settings needs the write-settings permission; a failure here is only
            // printed.
            Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, SCREEN_MANUAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置系统亮度
     *
     * @param activity
     * @param brightness
     */
    public static void saveScreenBrightness(Activity activity, int brightness) {

        Uri mUri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
        // Unlike setScreenMode, this write is not caught, so a failure reaches the caller;
        // notifyChange then tells observers of the brightness URI.
        Settings.System.putInt(activity.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, brightness);
        activity.getContentResolver().notifyChange(mUri, null);
    }

    /**
     * 设置当前activity界面的窗口亮度
     *
     * @param activity, 通过Activity拿到当前的Window
     * @param brightness, 需要调整的亮度（未使用）
     */
    public static void setWindowBrightness(Activity activity, float brightness) {


    /*始终让亮度满屏*/
        brightness = 1;
        // Window brightness runs from 0 to 1, so the forced 1 means full brightness for this
        // window only, whatever value was passed.
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness;
        window.setAttributes(lp);
    }

    /**
     * 设置窗口亮度为最大
     *
     * @param activity
     */
    public static void setWindowBrightness(Activity activity) {

        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = 1;
        window.setAttributes(lp);
    }

    /*窗口亮度跟随系统*/
    public static void syncSystem(Activity activity) {

        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // BRIGHTNESS_OVERRIDE_NONE removes the window override so the system level applies again.
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        window.setAttributes(lp);
    }
}

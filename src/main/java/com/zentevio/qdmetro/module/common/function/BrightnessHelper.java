/*
 * Switches the host Activity between full app brightness with the screen kept on, and system
 * brightness without keep-on. The state and Context are static, so the last constructed instance
 * supplies the Activity for both static methods, and state skips repeat calls in the same
 * direction.
 */
package com.zentevio.qdmetro.module.common.function;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import com.zentevio.qdmetro.utils.BrightnessUtil;

/**
 * 屏幕亮度
 */

public class BrightnessHelper {

    private static final int STATE_DARKER = 1;
    private static final int STATE_LIGHTER = 2;
    private static int state;
    private static Context context;

    public BrightnessHelper(Context context) {
        BrightnessHelper.context = context;
        // Resetting to 0 means the next lighter or darker call applies its change, even if an
        // earlier instance left the same state.
        state = 0;
    }

    /**
     * 设置app屏幕亮度为最亮，并且保持屏幕常亮
     */
    public static void lighter() {
        if (state == STATE_LIGHTER) {
            return;
        }
        BrightnessUtil.setWindowBrightness((Activity) context);
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        state = STATE_LIGHTER;
    }

    /**
     * 跟随系统屏幕亮度，不需要保持常亮
     */
    public static void darker() {
        if (state == STATE_DARKER) {
            return;
        }
        BrightnessUtil.syncSystem((Activity) context);
        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        state = STATE_DARKER;
    }

}

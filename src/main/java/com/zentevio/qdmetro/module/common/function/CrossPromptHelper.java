/*
 * Vibrates the device for 372 ms as a cross-station prompt when the preference allows it; onStop
 * and onDestroy cancel the vibration. The raw resource argument of prompt is not used.
 */
package com.zentevio.qdmetro.module.common.function;

import android.content.Context;
import android.os.Vibrator;

import androidx.annotation.RawRes;

/**
 * 跨站提醒辅助类（震动等）
 */
public class CrossPromptHelper {

    private Vibrator vibrator;
    private Context context;

    //震动时长
    public static final int VIBRATOR_TIME = 372;

    public CrossPromptHelper(Context context) {
        this.context = context;
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void prompt(@RawRes int whichBeep) {
        if (PreferenceUtil.getInstance().isDisplayCrossVibrate()) {
            // The null check lets prompt run after onDestroy has released the vibrator.
            if (vibrator != null) vibrator.vibrate(VIBRATOR_TIME);
        }
    }

    public void onStop() {
        vibrator.cancel();
    }

    public void onDestroy() {
        vibrator.cancel();
        this.vibrator = null;
    }

}

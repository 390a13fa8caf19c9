package yedemo;

import android.os.Build;

/** Which vendor system the phone runs. */
public class RomUtil {

    public static boolean isMeizu() {
        return "meizu".equalsIgnoreCase(Build.MANUFACTURER)
                || (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme"));
    }
}

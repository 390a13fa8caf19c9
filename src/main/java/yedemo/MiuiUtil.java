package yedemo;

import android.content.Context;

import java.lang.reflect.Method;

/** Whether the phone runs MIUI (it then sets its status bar through its own flags). */
public class MiuiUtil {

    public static boolean isMiui(Context context) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            String version = (String) get.invoke(null, "ro.miui.ui.version.name", "");
            return version != null && !version.isEmpty();
        } catch (Exception e) {
            return false;
        }
    }
}

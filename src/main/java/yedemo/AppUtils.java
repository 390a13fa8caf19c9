package yedemo;

import com.zentevio.qdmetro.app.MetroApplication;

/** Facts about the running app. */
public class AppUtils {

    public static String getPackageName() {
        return MetroApplication.metroApplication.getPackageName();
    }
}

package com.lanmevik.media;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import com.lanmevik.media.utils.PandaSharedPreference;

/**
 * Entry of the Panda media ad SDK: keeps the app's ad id and device details that the ad requests
 * carry. Stand-in for the ad office's service (none can be had): the black list is never fetched,
 * so isBlack stays false, and the ad config server answers nothing (see PandaServerUtil).
 */
public class PandaMediaManager {

    public static String AppAdId = "";
    public static String AppSaasId = "";
    public static String DeviceId = "";
    public static String versionName = "";
    public static String titleBackgroundColor = "";
    public static String titleTextColor = "";
    public static boolean isBlack = false;
    public static String blackNum = "";

    private static final PandaMediaManager instance = new PandaMediaManager();

    public static PandaMediaManager getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
        AppAdId = appId;
        PandaSharedPreference.init(context);
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            versionName = "";
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        DeviceId = androidId == null ? "" : androidId;
    }

    /** The number the ad office's black list is checked against. */
    public static void setBlackNum(String num) {
        blackNum = num;
    }
}

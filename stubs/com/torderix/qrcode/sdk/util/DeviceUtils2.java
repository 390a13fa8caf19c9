// Stand-in for the BWT transit-code SDK core (com.torderix.qrcode.sdk): what the device says about itself, read
// from the system; the serial number and MAC address are not readable by apps, so they are empty.
package com.torderix.qrcode.sdk.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceUtils2 {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getSerialNo(Context context) {
        return "";
    }

    public static String getMacAddress() {
        return "";
    }

    public static String getModel(Context context) {
        return Build.MODEL;
    }

    public static String getNetType() {
        return "";
    }

    public static String getCpuAbi() {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }
}

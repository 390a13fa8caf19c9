/*
 * Reads device, network and battery facts from Build constants and Android system services,
 * turning a missing service, a missing permission or a null value into "" (0 for battery, null for
 * WifiInfo). getNetworkType sorts the active connection into the NETWORK_* codes. getIpAddress
 * uses that code to try the Wi-Fi address first, and it shares getWifiInfo with getMacAddress. A
 * failure in the interface scan is written through LogUtil.
 */
package com.zentevio.clib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 设备信息；取不到（无权限或无此硬件）时返回 ""
 */
@SuppressLint({"MissingPermission", "HardwareIds"})
public class DeviceUtils {
    /** 网络类型：无网络 */
    public static final int NETWORK_NONE = 0;
    // Further getNetworkType codes; OTHER covers a connected network that is neither Wi-Fi nor
    // mobile.
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;
    public static final int NETWORK_OTHER = 3;

    public static String getSerialNo() {
        try {
            // Throws SecurityException when the caller lacks the needed phone permission, and that
            // becomes "".
            return Build.getSerial();
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getIMSI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing service and a null subscriber ID both give "", so callers never see null.
            return tm == null || tm.getSubscriberId() == null ? "" : tm.getSubscriberId();
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null || tm.getImei() == null ? "" : tm.getImei();
        } catch (SecurityException | UnsupportedOperationException e) {
            return "";
        }
    }

    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not connected counts as NETWORK_NONE.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? NETWORK_MOBILE : NETWORK_OTHER;
    }

    public static WifiInfo getWifiInfo(Context context) {
        // Looked up through the application context, so the manager is not tied to the caller's
        // Activity.
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm == null ? null : wm.getConnectionInfo();
    }

    public static String getMacAddress(Context context) {
        WifiInfo info = getWifiInfo(context);
        return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
    }

    /** 电量百分比 */
    public static int getBatteryLevel(Context context) {
        BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // BATTERY_PROPERTY_CAPACITY is the remaining charge as a percentage. A missing service
        // also returns 0, so callers cannot tell it from an empty battery.
        return bm == null ? 0 : bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    /** 本机 IPv4 地址（Wi-Fi 优先） */
    public static String getIpAddress(Context context) {
        // The Wi-Fi path comes first; when its address reads 0, control falls through to the
        // interface scan.
        if (getNetworkType(context) == NETWORK_WIFI) {
            WifiInfo info = getWifiInfo(context);
            int ip = info == null ? 0 : info.getIpAddress();
            if (ip != 0) {
                // The int holds the address low byte first, so 0x0101A8C0 gives 192.168.1.1. Each
                // & 0xFF removes the sign bits that >> copies in from a negative value.
                return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
            }
        }
        try {
            // Returns the first non-loopback IPv4 address in interface enumeration order, which
            // may belong to any interface.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from the scan, including a null enumeration reaching Collections.list,
            // is logged, and the method then returns "".
            LogUtil.e("DeviceUtils", e.toString());
        }
        return "";
    }
}

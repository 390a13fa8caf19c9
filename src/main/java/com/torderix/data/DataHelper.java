/*
 * Persists SDK key-value data as strings, choosing between SpStore and a DbStore table once
 * initStorageMode has run; saveInternal, queryValue and clearKey throw IllegalStateException until
 * then. Keys are fixed prefixes followed directly by ids such as city, user or app id, and values
 * are raw strings or JSON of model objects. Each key written through saveInternal is first
 * appended to a comma-separated list under ALL_KEYS, which clearAll walks to remove entries one by
 * one. Device, terminal, location and upload-date entries bypass that path and go straight to the
 * ride-code DbStore table, while H5 entries use a separate table.
 */
package com.torderix.data;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.torderix.qrcode.sdk.core.SdkContext;
import com.torderix.qrcode.sdk.model.DeviceInfo;
import com.torderix.qrcode.sdk.model.QrCodeAuthInfo;
import com.torderix.qrcode.sdk.model.SdkAuthInfo;
import com.torderix.qrcode.sdk.model.TerminalInfo;
import com.torderix.qrcode.sdk.util.DeviceUtils2;
import com.torderix.qrcode.sdk.util.JsonUtils;
import com.torderix.qrcode.sdk.util.json.GsonParser;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 本地存储
 */

public class DataHelper {
    // -1: not initialized, 0: SpStore, 1: ride code table in DbStore
    private static int storageMode = -1;
    private static final String INIT = "YI1.8.2INIT";
    private static final String ALL_KEYS = "YI1.8.2ALL_KEYS";
    private static final String PLATPUBLICKEY = "YI1.8.2PLATPUBLICKEY";
    private static final String QRCODEAUTH = "YI1.8.2QRCODEAUTH";
    private static final String QRCODE_RULE_FORCE_REFRESH_TIME = "YI1.8.2QRCODE_RULE_FORCE_REFRESH_TIME";
    private static final String TERMINAL_INFO = "YI1.8.2terminal_info";
    private static final String DEVICE_INFO = "YI1.8.2device_info";
    private static final String SDKAUTH = "YI1.8.2SDKAUTH";
    private static final String ACCESSPUBLIC_SECRET = "YI1.8.2ACCESSPUBLIC_SECRET";
    private static final String USERID = "YI1.8.2USERID";
    private static final String SDKAUTHTIME = "YI1.8.2SDKAUTHTIME";
    private static final String ACCESSPRIVATESECRET = "YI1.8.2ACCESSPRIVATESECRET";
    private static final String SERVICESCOPE = "YI1.8.2SERVICESCOPE";
    private static final String ACCESSAPPID = "YI1.8.2ACCESSAPPID";
    private static final String CLOCKTIME = "YI1.8.2CLOCKTIME";
    private static final String CITYID = "YI1.8.2CITYID";
    private static final String QRCODEGENCOUNT = "YI1.8.2QRCODEGENCOUNT";
    private static final String LOCATION_LAT = "YI1.8.2LOCATION_LAT";
    private static final String LOCATION_LNG = "YI1.8.2LOCATION_LNG";
    private static final String BWT_UPLOAD_LOG = "YI1.8.2bwt_upload_log_date";
    private static final String BWT_RIDECODE = "YI1.8.2bwt_ridecode";
    private static final String BWT_RIDECODE_H5 = "YI1.8.2bwt_ridecode_h5";

    /**
     * Reads the JSON saved by saveQrCodeAuth for this city; an absent or empty value, including
     * the empty string stored for a null auth object, yields null.
     */
    public static QrCodeAuthInfo getQrCodeAuth(String cityId) {
        String json = queryValue(QRCODEAUTH + cityId);
        if (!TextUtils.isEmpty(json)) {
            return JsonUtils.fromJson(json, QrCodeAuthInfo.class);
        }
        return null;
    }

    /**
     * The key is the prefix followed directly by cityId and serviceScope, matching
     * saveQrRuleRefreshTime; the result is whatever the active store holds, possibly null.
     */
    public static String getQrRuleRefreshTime(String cityId, String serviceScope) {
        return queryValue(QRCODE_RULE_FORCE_REFRESH_TIME + cityId + serviceScope);
    }

    /**
     * Must run before any method that reaches saveInternal, queryValue or clearKey. A trial write
     * of INIT to SpStore decides the mode: a return of 0 selects SpStore (mode 0), and any other
     * result selects the DbStore ride-code table (mode 1).
     */
    public static synchronized void initStorageMode() {
        long put = SpStore.put(getContext(), INIT, INIT);
        boolean isSp = (put == 0);
        if (isSp) {
            storageMode = 0;
        } else {
            storageMode = 1;
        }
    }

    /**
     * Written straight to the DbStore ride-code table whatever the storage mode, and not added to
     * ALL_KEYS, so clearAll leaves it in place.
     */
    public static void saveTerminalInfo(TerminalInfo terminalInfo) {
        putRideValue(TERMINAL_INFO, JsonUtils.toJson(terminalInfo));
    }

    /**
     * Takes the same direct DbStore path as saveTerminalInfo; getDeviceInfo reads it back.
     */
    public static void saveDeviceInfo(DeviceInfo terminalInfo) {
        putRideValue(DEVICE_INFO, JsonUtils.toJson(terminalInfo));
    }

    /**
     * A null auth object is stored as an empty string, which getQrCodeAuth then reports as null.
     */
    public static void saveQrCodeAuth(String cityId, QrCodeAuthInfo qrCodeAuthInfo) {
        saveInternal(QRCODEAUTH + cityId, null == qrCodeAuthInfo ? "" : JsonUtils.toJson(qrCodeAuthInfo));
    }

    /**
     * Keyed per user; a null object is stored as an empty string, so getSdkAuth returns null
     * afterwards.
     */
    public static void saveSdkAuth(String userId, SdkAuthInfo sdkAuthInfo) {
        saveInternal(SDKAUTH + userId, null == sdkAuthInfo ? "" : JsonUtils.toJson(sdkAuthInfo));
    }

    public static void saveQrRuleRefreshTime(String cityId, String serviceScope, String value) {
        saveInternal(QRCODE_RULE_FORCE_REFRESH_TIME + cityId + serviceScope, value);
    }

    public static SdkAuthInfo getSdkAuth(String userId) {
        String json = queryValue(SDKAUTH + userId);
        if (!TextUtils.isEmpty(json)) {
            return JsonUtils.fromJson(json, SdkAuthInfo.class);
        }
        return null;
    }

    /**
     * Removes every key listed under ALL_KEYS from the active store, plus INIT, and then the list
     * itself, after first rewriting INIT to SpStore. registerKey writes the list with a trailing
     * comma, so appending INIT makes it the last entry: "A,B," becomes "A,B,INIT" and the split
     * gives A, B and INIT. When the list is empty, nothing is removed.
     */
    public static void clearAll() {
        resetCount = 0;
        SpStore.put(getContext(), INIT, INIT);

        String allkeys = getAllKeys();
        if (!TextUtils.isEmpty(allkeys)) {
            allkeys += INIT;
            logDebug("clearAll## " + allkeys);
            for (String key : allkeys.split(",")) {
                clearKey(key);
            }
            clearKey(ALL_KEYS);//最后清中控
        }
    }

    /**
     * registerKey refuses to list these keys. ALL_KEYS must not list itself, because saving the
     * list would otherwise re-enter registerKey. PLATPUBLICKEY is kept out, so clearAll does not
     * erase it.
     */
    private static final List<String> PROTECTED_KEYS = Arrays.asList(ALL_KEYS, PLATPUBLICKEY);
    public static int resetCount = 0;

    /**
     * An empty secret is ignored, leaving any earlier value for that app id unchanged.
     */
    public static void saveAccessPublicSecret(String accessAppId, String accessPublicSecret) {
        if (!TextUtils.isEmpty(accessPublicSecret)) {
            saveInternal(ACCESSPUBLIC_SECRET + accessAppId, accessPublicSecret);
        }
    }

    public static String getUserId() {
        return queryValue(USERID);
    }

    /**
     * Stores the current epoch time in milliseconds as a decimal string, keyed per user.
     */
    public static void saveSdkAuthTime(String userId) {
        saveInternal(SDKAUTHTIME + userId, String.valueOf(System.currentTimeMillis()));
    }

    public static void saveAccessPrivateSecret(String accessAppId, String accessPrivateSecret) {
        if (!TextUtils.isEmpty(accessPrivateSecret)) {
            saveInternal(ACCESSPRIVATESECRET + accessAppId, accessPrivateSecret);
        }
    }

    public static String getServiceScope() {
        return queryValue(SERVICESCOPE);
    }

    /**
     * An empty id is ignored, so a previously saved user id stays.
     */
    public static void saveUserId(String userId) {
        if (TextUtils.isEmpty(userId))
            return;
        saveInternal(USERID, userId);
    }

    /**
     * Saves only when both ids are non-empty; the key is the prefix plus userId, and the value is
     * the app id.
     */
    public static void saveAccessAppId(String userId, String accessAppId) {
        if (!TextUtils.isEmpty(accessAppId) && !TextUtils.isEmpty(userId)) {
            saveInternal(ACCESSAPPID + userId, accessAppId);
        }
    }

    public static String getAllKeys() {
        return queryValue(ALL_KEYS);
    }

    public static void saveServiceScope(String serviceScope) {
        if (!TextUtils.isEmpty(serviceScope)) {
            saveInternal(SERVICESCOPE, serviceScope);
        }
    }

    /**
     * Unlike most setters here, this saves even an empty or null clock time.
     */
    public static void saveClockTime(String cityId, String clockTime) {
        saveInternal(CLOCKTIME + cityId, clockTime);
    }

    public static String getCityId() {
        return queryValue(CITYID);
    }

    public static void saveCityId(String cityId) {
        if (!TextUtils.isEmpty(cityId)) {
            saveInternal(CITYID, cityId);
        }
    }

    /**
     * Reads the current count and writes count + 1 as a string; a missing or non-numeric entry
     * counts as 0, so a stored "4" becomes "5" and a missing one becomes "1".
     */
    public static void incrementQrCodeGenCount(String cityId, String userId) {
        saveInternal(QRCODEGENCOUNT + cityId + userId, (getQrCodeGenCount(cityId, userId) + 1) + "");
    }

    /**
     * An empty app id returns null without touching storage, so this branch works even before
     * initStorageMode.
     */
    public static String getAccessPublicSecret(String accessAppId) {
        if (TextUtils.isEmpty(accessAppId)) {
            return null;
        }
        return queryValue(ACCESSPUBLIC_SECRET + accessAppId);
    }

    /**
     * Overwrites both coordinates with empty strings rather than removing them; getLocation then
     * returns two empty strings.
     */
    public static synchronized void clearLocation() {
        putRideValue(LOCATION_LAT, "");
        putRideValue(LOCATION_LNG, "");
    }

    public static synchronized void resetQrCodeGenCount(String cityId, String userId) {
        saveInternal(QRCODEGENCOUNT + cityId + userId, 0 + "");
    }

    /**
     * Returns 0 when the entry is missing or empty, and also when it cannot be parsed as an int,
     * after printing the stack trace.
     */
    public static synchronized int getQrCodeGenCount(String cityId, String userId) {
        String checkCount = queryValue(QRCODEGENCOUNT + cityId + userId);
        if (TextUtils.isEmpty(checkCount)) {
            return 0;
        } else {
            try {
                return Integer.parseInt(checkCount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    public static String getAccessPrivateSecret(String accessAppId) {
        if (TextUtils.isEmpty(accessAppId)) {
            return null;
        }
        return queryValue(ACCESSPRIVATESECRET + accessAppId);
    }

    /**
     * Index 0 is longitude and index 1 is latitude, both read from the ride-code table; a null
     * context gives two nulls.
     */
    public static String[] getLocation() {
        return new String[]{queryRideValue(LOCATION_LNG), queryRideValue(LOCATION_LAT)};
    }

    public static DeviceInfo getDeviceInfo() {
        String json = queryRideValue(DEVICE_INFO);
        if (!TextUtils.isEmpty(json)) {
            return JsonUtils.fromJson(json, DeviceInfo.class);
        }
        return null;
    }

    /**
     * Returns an empty string, not null, for an empty userId.
     */
    public static String getAccessAppId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return "";
        }
        return queryValue(ACCESSAPPID + userId);
    }

    /**
     * Both coordinates must be non-empty, otherwise the previous pair stays, so latitude and
     * longitude are never updated separately.
     */
    public static synchronized void saveLocation(String lat, String lng) {
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            putRideValue(LOCATION_LAT, lat);
            putRideValue(LOCATION_LNG, lng);
        }
    }

    /**
     * Builds the terminal description from stored JSON or, when none exists, from device and build
     * properties. For stored JSON only empty fields are refilled, so stored values win.
     * Coordinates are always refreshed from the stored location, and the result is written back,
     * so every call rewrites TERMINAL_INFO.
     */
    public static TerminalInfo loadTerminalInfo() {
        TerminalInfo ti;
        String json = queryRideValue(TERMINAL_INFO);
        if (TextUtils.isEmpty(json)) {
            ti = new TerminalInfo();
            // IMEI and Android id are both filled from DeviceUtils2.getDeviceId.
            ti.setImei(DeviceUtils2.getDeviceId(getContext()));
            ti.setOsName("Android");
            ti.setAndroidId(DeviceUtils2.getDeviceId(getContext()));
            ti.setSerialNo(DeviceUtils2.getSerialNo(getContext()));
            ti.setMacAddress(DeviceUtils2.getMacAddress());
            ti.setAppVersion(getAppVersion());
            ti.setOsVersion(Build.VERSION.RELEASE);
            ti.setBrand(Build.BRAND);
            ti.setModel(DeviceUtils2.getModel(getContext()));
            ti.setNetType(DeviceUtils2.getNetType());
            ti.setCpuAbi(DeviceUtils2.getCpuAbi());
        } else {
            ti = new GsonParser().parse(json, TerminalInfo.class);
            if (TextUtils.isEmpty(ti.getImei())) {
                ti.setImei(DeviceUtils2.getDeviceId(getContext()));
            }
            if (TextUtils.isEmpty(ti.getOsName())) {
                ti.setOsName("Android");
            }
            if (TextUtils.isEmpty(ti.getAndroidId())) {
                ti.setAndroidId(DeviceUtils2.getDeviceId(getContext()));
            }
            if (TextUtils.isEmpty(ti.getSerialNo())) {
                ti.setSerialNo(DeviceUtils2.getSerialNo(getContext()));
            }
            if (TextUtils.isEmpty(ti.getMacAddress())) {
                ti.setMacAddress(DeviceUtils2.getMacAddress());
            }
            if (TextUtils.isEmpty(ti.getAppVersion())) {
                ti.setAppVersion(getAppVersion());
            }
            if (TextUtils.isEmpty(ti.getOsVersion())) {
                ti.setOsVersion(Build.VERSION.RELEASE);
            }
            if (TextUtils.isEmpty(ti.getBrand())) {
                ti.setBrand(Build.BRAND);
            }
            if (TextUtils.isEmpty(ti.getModel())) {
                ti.setModel(DeviceUtils2.getModel(getContext()));
            }
            if (TextUtils.isEmpty(ti.getNetType())) {
                ti.setNetType(DeviceUtils2.getNetType());
            }
            if (TextUtils.isEmpty(ti.getCpuAbi())) {
                ti.setCpuAbi(DeviceUtils2.getCpuAbi());
            }
        }

        // getLocation returns longitude first, so index 0 goes to setLongitude.
        String[] latlng = DataHelper.getLocation();
        ti.setLongitude(latlng[0]);
        ti.setLatitude(latlng[1]);
        saveTerminalInfo(ti);
        return ti;
    }

    public static void saveUserIdTransformMap(String userIdTransformMap) {
        saveInternal(USERID_TRANSFORM_MAP, userIdTransformMap);
    }

    private final static String USERID_TRANSFORM_MAP = "YI1.8.2USERID_TRANSFORM_MAP";

    public static void saveH5Value(String key, String value) {
        putH5Value(key, value);
    }

    public static String getH5Value(String key) {
        return queryH5Value(key);
    }

    /**
     * Stores today's date as yyyy-MM-dd in the device's default time zone, in the ride-code table;
     * isUploadLogToday compares against this string.
     */
    public static void saveUploadLogDate() {
        putRideValue(BWT_UPLOAD_LOG, new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    /**
     * Generic entry point: the key is used as given, without a prefix, and is registered in
     * ALL_KEYS, so clearAll removes it.
     */
    public static void saveValue(String key, String value) {
        saveInternal(key, value);
    }

    public static String getValue(String key) {
        return queryValue(key);
    }
    /**
     * Always targets the ride-code table whatever storageMode is, and silently does nothing when
     * the SDK context is null.
     */
    private static void putRideValue(String key, String value) {
        if (null == getContext()) {
            return;
        }
        DbStore.put(getContext(), BWT_RIDECODE, key, value);
    }

    /**
     * True only when the stored string equals today's date in the same format; a missing value
     * gives false.
     */
    public static boolean isUploadLogToday() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String date = queryRideValue(BWT_UPLOAD_LOG);
        return today.equals(date);
    }

    public static String getUserIdTransformMap() {
        return queryValue(USERID_TRANSFORM_MAP);
    }
    /**
     * Goes through saveInternal but is never listed, since PLATPUBLICKEY is protected, so clearAll
     * keeps it.
     */
    public static void savePlatPublicKey(String publicKey) {
        if (!TextUtils.isEmpty(publicKey)) {
            saveInternal(PLATPUBLICKEY, publicKey);
        }
    }

    private static void putH5Value(String key, String value) {
        if (null == getContext()) {
            return;
        }
        DbStore.put(getContext(), BWT_RIDECODE_H5, key, value);
    }

    /**
     * Empties the whole H5 table, independently of ALL_KEYS and clearAll.
     */
    public static void clearH5Store() {
        if (null == getContext()) {
            return;
        }
        DbStore.clearTable(getContext(), BWT_RIDECODE_H5);
    }

    /**
     * The duplicate check matches whole comma-separated entries, so "K1" is still added when
     * only "K12," is present.
     */
    private static void registerKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        if (PROTECTED_KEYS.contains(key)) {
            return;
        }

        String allKeys = getAllKeys();
        if (null == allKeys) {
            allKeys = "";
        }
        // The leading comma lets the first entry match too: checking B against the list "A,B,"
        // tests ",A,B," for ",B,", which is found.
        if (("," + allKeys).contains("," + key + ",")) {
            return;
        }

        // Each entry is stored with a trailing comma. Saving ALL_KEYS goes back through
        // saveInternal, where registerKey stops at the protected-key check, so the recursion ends
        // there.
        allKeys += key + ",";
        saveInternal(ALL_KEYS, allKeys);
        getAllKeys();
    }

    /**
     * Central write path for the setters. It requires initStorageMode and drops empty keys. It
     * registers the key before writing, so every stored non-protected key is listed for clearAll.
     * It then writes to SpStore in mode 0 or to the ride-code table in mode 1.
     */
    private static void saveInternal(String key, String value) {
        if (-1 == storageMode) {
            throw new IllegalStateException("Before using BwtDataHelper, you need to initialize...");
        }
        logDebug(String.format("commonSave      [key:%s , value:%s ] ", key, value));

        //不能为空
        if (TextUtils.isEmpty(key)) {
            return;
        }

        //保存之前先添加到中控
        registerKey(key);

        if (storageMode == 0) {
            SpStore.put(getContext(), key, value);
        } else {
            putRideValue(key, value);
        }
        // These follow-up reads only feed logDebug.
        logDebug(String.format("commonSave done [key:%s , value:%s ] ", key, queryValue(key)));
        logDebug(String.format("commonSave done [key:%s , value:%s ] ", ALL_KEYS, getAllKeys()));
    }

    private static Context getContext() {
        return SdkContext.getContext();
    }

    /**
     * Returns the package versionName, or null when the package manager cannot find this package.
     */
    private static String getAppVersion() {
        try {
            Context context = getContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static String queryRideValue(String key) {
        if (null == getContext()) {
            return null;
        }
        return DbStore.get(getContext(), BWT_RIDECODE, key);
    }

    private static String queryH5Value(String key) {
        if (null == getContext()) {
            return null;
        }
        return DbStore.get(getContext(), BWT_RIDECODE_H5, key);
    }

    /**
     * Uses the same mode dispatch as saveInternal; an empty key returns an empty string, and a
     * missing key returns whatever the chosen store returns.
     */
    private static String queryValue(String key) {
        if (-1 == storageMode) {
            throw new IllegalStateException("Before using BwtDataHelper, you need to initialize...");
        }
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        String value;
        if (storageMode == 0) {
            value = (SpStore.get(getContext(), key));
        } else {
            value = (queryRideValue(key));
        }
        return value;
    }

    /**
     * Removes one key from the store chosen by storageMode; in mode 1 that is the ride-code table.
     */
    private static void clearKey(String key) {
        if (-1 == storageMode) {
            throw new IllegalStateException("Before using BwtDataHelper, you need to initialize...");
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }
        logDebug(String.format("commonClear before [key:%s , value:%s ] ", key, queryValue(key)));

        if (storageMode == 0) {
            SpStore.remove(getContext(), key);
        } else {
            DbStore.remove(getContext(), BWT_RIDECODE, key);
        }
        logDebug(String.format("commonClear done   [key:%s , value:%s ] ", key, queryValue(key)));
        logDebug(String.format("commonClear done   [key:%s , value:%s ] ", PLATPUBLICKEY,
                queryValue(PLATPUBLICKEY)));

    }

    /**
     * The body is empty, so messages built by callers are discarded.
     */
    private static void logDebug(String key){
    }
}

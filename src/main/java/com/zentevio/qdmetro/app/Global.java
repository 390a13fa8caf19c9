/*
 * Static access to the local database and preferences. It caches one app-info row (token,
 * platform, model, version, device coding, language) in a static field and keeps at most one user
 * row. It reads and writes the last location through PreferenceUtil and starts third-party SDKs.
 * getAppInfoBean loads or builds the cached row. saveUserInfo and clearUserInfo write the token
 * into that row, so isLogin depends on both the preference flag and that token. The build path of
 * getAppInfoBean uses MyApplication.AppContext, so it needs onCreate to have run.
 */
package com.zentevio.qdmetro.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.amap.api.services.core.ServiceSettings;
import com.tencent.bugly.Bugly;
import com.umeng.socialize.UMShareAPI;
import com.zentevio.qdmetro.bean.LocationLocalInfo;
import com.zentevio.qdmetro.database.LocalDatabase;
import com.zentevio.qdmetro.database.entity.AppInfoBean;
import com.zentevio.qdmetro.database.entity.UserBean;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;

import java.util.List;
import java.util.Locale;

import cn.jpush.android.api.JPushInterface;

/**
 * 全局信息：设备/应用信息、登录用户、当前定位、数据库，以及第三方 SDK 的初始化
 */
public class Global {
    /**
     * Value PreferenceUtil stores for the logged-in state; isLogin compares against it.
     */
    public static final int LOGIN_STATUS_IN = 1;

    /**
     * Cache of the single app-info row. It is null until first read or initAppInfo, then
     * saveAppInfo keeps it in step.
     */
    private static AppInfoBean appInfoBean;

    /**
     * Every call goes through LocalDatabase.getInstance(); nothing is cached here.
     */
    public static LocalDatabase getDatabase() {
        return LocalDatabase.getInstance();
    }

    /**
     * 生成设备与应用信息（保留已登录的 token）并存入数据库
     */
    @SuppressLint("HardwareIds")
    public static void initAppInfo(Context context) {
        // Stays empty if the package lookup fails, so the row is still written with a blank
        // version.
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Keeps the existing token, taken from the cache or else from the stored row, so
        // rebuilding device info does not make isLogin false.
        AppInfoBean.Builder builder = new AppInfoBean.Builder()
                .setToken(appInfoBean == null ? readStoredToken() : appInfoBean.getToken())
                .setPlatform("android")
                .setModel(Build.MODEL)
                .setVersion(version)
                .setDeviceCoding(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        // Only the language code of the default locale, such as "en" or "zh", without the region.
        builder.setLanguage(Locale.getDefault().getLanguage());
        saveAppInfo(builder.createAppInfoBean());
    }

    private static String readStoredToken() {
        List<AppInfoBean> list = getDatabase().getAppInfoDao().getAll();
        // First row, or null when the table is empty.
        return list == null || list.isEmpty() ? null : list.get(0).getToken();
    }

    private static void saveAppInfo(AppInfoBean bean) {
        // Deleting before inserting leaves exactly one row, which every reader takes as
        // list.get(0).
        getDatabase().getAppInfoDao().deleteAll();
        getDatabase().getAppInfoDao().insert(bean);
        appInfoBean = bean;
    }

    public static AppInfoBean getAppInfoBean() {
        if (appInfoBean == null) {
            List<AppInfoBean> list = getDatabase().getAppInfoDao().getAll();
            if (list != null && !list.isEmpty()) {
                appInfoBean = list.get(0);
            } else {
                // With an empty table, initAppInfo builds and saves a row and sets the cache, so
                // this method returns non-null afterwards.
                initAppInfo(MyApplication.AppContext);
            }
        }
        return appInfoBean;
    }

    public static boolean isLogin() {
        // Both checks must pass, so a preference still marked as logged in but with a cleared
        // token counts as logged out.
        return PreferenceUtil.getInstance().getLoginStatus() == LOGIN_STATUS_IN
                && !TextUtils.isEmpty(getAppInfoBean().getToken());
    }

    public static UserBean getUserInfo() {
        List<UserBean> list = getDatabase().getUserInfoDao().getAll();
        // Null before any saveUserInfo and after clearUserInfo.
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * 保存登录用户：用户表只留这一条，其 token 作为请求的 token，登录状态置为已登录
     */
    public static void saveUserInfo(UserBean bean) {
        getDatabase().getUserInfoDao().deleteAll();
        getDatabase().getUserInfoDao().insert(bean);
        // getAppInfoBean may create the row first, so the update below always has a row to write
        // to.
        AppInfoBean appInfo = getAppInfoBean();
        appInfo.setToken(bean.getToken());
        getDatabase().getAppInfoDao().update(appInfo);
        // The token is also copied into preferences, along with the user id and phone; the login
        // status is written last.
        PreferenceUtil.getInstance().setUserId(bean.getUserId());
        PreferenceUtil.getInstance().setUserToken(bean.getToken());
        PreferenceUtil.getInstance().setUserAccount(bean.getPhone());
        PreferenceUtil.getInstance().setLoginStatus(LOGIN_STATUS_IN);
    }

    /**
     * 退出登录：清除用户、token 与登录相关的本地记录
     */
    public static void clearUserInfo() {
        getDatabase().getUserInfoDao().deleteAll();
        AppInfoBean appInfo = getAppInfoBean();
        // Clearing the token alone already makes isLogin false, even before LogOut resets the
        // preferences.
        appInfo.setToken(null);
        getDatabase().getAppInfoDao().update(appInfo);
        PreferenceUtil.getInstance().LogOut();
    }

    public static String getConsumerServicePhone() {
        return PreferenceUtil.getInstance().getConsumerServicePhone();
    }

    public static boolean isEnglishMode() {
        // Compares only the language code, so any English region, such as en-US or en-GB, counts.
        return "en".equals(Locale.getDefault().getLanguage());
    }

    // ******************************** 定位
    public static String getCurLatitude() {
        // The empty default means no location is stored yet; getCurLocation treats it as missing.
        return PreferenceUtil.getInstance().getCurLatitude("");
    }

    public static void setCurLatitude(String latitude) {
        PreferenceUtil.getInstance().setCurLatitude(latitude);
    }

    public static String getCurLongitude() {
        return PreferenceUtil.getInstance().getCurLongtitude("");
    }

    public static void setCurLongitude(String longitude) {
        PreferenceUtil.getInstance().setCurLongtitude(longitude);
    }

    public static String getCurLocationCity() {
        return PreferenceUtil.getInstance().getCurLocationCity("");
    }

    public static void setCurLocationCity(String city) {
        PreferenceUtil.getInstance().setCurLocationCity(city);
    }

    public static String getCurLocationCityCode() {
        return PreferenceUtil.getInstance().getCurLocationCityCode("");
    }

    public static void setCurLocationCityCode(String cityCode) {
        PreferenceUtil.getInstance().setCurLocationCityCode(cityCode);
    }

    public static String getCurLocationName() {
        return PreferenceUtil.getInstance().getCurLocationName();
    }

    public static void setCurLocationName(String name) {
        PreferenceUtil.getInstance().setCurLocationName(name);
    }

    /**
     * 当前定位；还没有定位结果时为 null
     */
    public static LocationLocalInfo getCurLocation() {
        // Latitude and longitude must both be present; the city, code and name may be empty in the
        // result.
        if (TextUtils.isEmpty(getCurLatitude()) || TextUtils.isEmpty(getCurLongitude())) {
            return null;
        }
        // A new object is built from the stored strings on every call, so changing it does not
        // touch the preferences.
        LocationLocalInfo info = new LocationLocalInfo();
        info.setLatitude(getCurLatitude());
        info.setLongitude(getCurLongitude());
        info.setCity(getCurLocationCity());
        info.setCityCode(getCurLocationCityCode());
        info.setLocationName(getCurLocationName());
        return info;
    }

    // ******************************** SDK
    public static void initGeoPrivate(Context context) {
        // Tells the AMap search services that the privacy notice was shown and agreed to, passing
        // true for each flag.
        ServiceSettings.updatePrivacyShow(context, true, true);
        ServiceSettings.updatePrivacyAgree(context, true);
    }

    public static void initUmeng() {
        // Getting the share API instance is the whole initialisation; it needs AppContext to be
        // set.
        UMShareAPI.get(MyApplication.AppContext);
    }

    public static void initBugly() {
        // The third argument is false, so Bugly's debug mode is off.
        Bugly.init(MyApplication.AppContext, MetroApplication.APP_ID, false);
    }

    public static void initJPush() {
        JPushInterface.init(MyApplication.AppContext);
    }

    /**
     * 淘宝打开商品页（AlibcTrade.openByUrl）前无需其他设置
     */
    public static void initAlibcTrade(Application application) {
    }
}

/*
 * Defines only public static final String constants and no behavior, grouped under a banner naming
 * a shared-preferences store. Every constant except SP_NAME and MARK_NAME has a value equal to its
 * own identifier. These are compile-time constants, so changing a value changes the key wherever
 * it is used, and entries written under the old key are no longer found by code that uses the new
 * one.
 */
package com.lanmevik.media.common;

/******************************Share_PreferenceName*******************************/
public class YTDictionarys {

    public static  final  String  ISBLACK="ISBLACK";
    public static final  String SAVE_CURRENTTIMEMILLIS="SAVE_CURRENTTIMEMILLIS";


    public static final String  LASTREQUESTTIME="LASTREQUESTTIME";
    public static final String LASTREQUESTTIMEREWORD="LASTREQUESTTIMEREWORD";
    // 缓存的
    public static final String SP_NAME = "PANDA_MEDIA_CACHE";
    public static final String APP_ID = "APP_ID";
    public static final String DEVICE_ID = "DEVICE_ID";
    public static final String SAAS_ID = "SAAS_ID";
    public static final String MARK_NAME="MARKINGMEIDA";
    /**
     * 是否是新版本
     */
    public static final String IS_NEW_VERISON = "IS_NEW_VERISON";

    public static final String  AD_MESSAGE_DATA="AD_MESSAGE_DATA";
    // 自曝闪屏广告信息和显示时间
    public static final String   SELF_SPLASH_CLICK_URL="SELF_SPLASH_CLICK_URL" ;
    public static final String   SELF_SPLASH_DISPLAYTIME="SELF_SPLASH_DISPLAYTIME";
    public static final String SELF_SPLASH_IMAGE_URL="SELF_SPLASH_IMAGE_URL";
    // 是否需要获取数据
    public static final String NEED_GET_MESSAGE="NEED_GET_MESSAGE";



}

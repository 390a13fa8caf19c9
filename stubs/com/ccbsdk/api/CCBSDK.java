// Stand-in for the China Construction Bank H5 SDK (com.ccbsdk): a plain stand-in. The bank's
// servers cannot be reached, so initialisation fails and no bank page opens.
package com.ccbsdk.api;

import android.app.Activity;

import com.ccbsdk.entity.ExtensionConfig;

import java.util.Map;

public class CCBSDK {

    private static final CCBSDK INSTANCE = new CCBSDK();

    public static CCBSDK instance() {
        return INSTANCE;
    }

    public static void configureExtendFuncParam(ExtensionConfig config) {
    }

    public static void setSpecialRequirements(Map<String, String> requirements) {
    }

    public void initSDK(Activity activity, String appKey, String bPublicUrl, String bPublicKey,
                        String sPublicUrl, String sPublicKey, SDKInitListener listener) {
        if (listener != null) {
            listener.onFailed("建行服务不可用");
        }
    }

    public void intoH5Activity(Activity activity, String scanType, String h5url, Map map, String thirdId) {
    }

    public void intoCustomizedH5Activity(Activity activity, String productId, String scanId,
                                         Map<String, String> h5Content, String activityClassName) {
    }
}

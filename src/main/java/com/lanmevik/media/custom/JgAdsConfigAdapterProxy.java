/*
 * Initializes the JgAds network for WindMill mediation. initializeADN reads the appid from the
 * JSON in custom_info, builds an init config with debug off and privacy consent, location and
 * phone-state access set to true, then starts init and forwards the asynchronous result. Success
 * calls callInitSuccess, and failure passes the SDK's own code and message to callInitFail. The
 * remaining overrides log their call, report a fixed custom-adapter version and return the SDK's
 * version string.
 */
package com.lanmevik.media.custom;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.junion.JgAds;
import com.junion.ad.error.JUnionError;
import com.junion.config.JUnionInitConfig;
import com.junion.listener.JUnionInitListener;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.custom.WMCustomAdapterProxy;

import java.util.Map;

public class JgAdsConfigAdapterProxy extends WMCustomAdapterProxy {
    private String TAG = getClass().getSimpleName();

    @Override
    public void initializeADN(Context context, Map<String, Object> config) {
        Log.e(TAG, "initializeADN:");
        try {
            String info = (String) config.get("custom_info");
            com.alibaba.fastjson.JSONObject jsonObject = JSONObject.parseObject(info);
            String appid = jsonObject.getString("appid");
            Log.d(TAG, "initializeADN:" + appid);

            final JUnionInitConfig initConfig = new JUnionInitConfig.Builder()
                    .appId(appid)
                    .debug(false)
                    .agreePrivacyStrategy(true)
                    .isCanUseLocation(true)
                    .isCanUsePhoneState(true)
                    .downloadTipType(1)// 应用下载弹窗提示方式
                    .build();
            JgAds.getInstance().init(context, initConfig, new JUnionInitListener() {
                @Override
                public void onInitFinished() {
                    Log.e(TAG, "success");
                    callInitSuccess();
                }

                @Override
                public void onInitFailed(JUnionError error) {
                    Log.e(TAG, "fail:" + error.getCode() + ":" + error.getError());
                    // Unlike the thrown-exception path below, this path keeps the SDK's own error
                    // code and message.
                    callInitFail(error.getCode(), error.getError());
                }
            });

        } catch (Throwable e) {
            e.printStackTrace();
            // Any Throwable from reading custom_info, parsing it, building the config or starting
            // init is reported with the adapter-load error code and the exception message, so
            // mediation still receives an init result.
            callInitFail(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage());
        }
    }

    @Override
    public int baseOnToBidCustomAdapterVersion() {
        Log.e(TAG, "baseOnToBidCustomAdapterVersion:");
        return 1;
    }

    @Override
    public void notifyPrivacyStatusChange() {
        Log.e(TAG, "notifyPrivacyStatusChange:");

    }

    // 获取ADN的SDK版本号
    @Override
    public String getNetworkSdkVersion() {
        Log.e(TAG, "getNetworkSdkVersion:");
        return JgAds.getInstance().getSdkVersion();
    }
}

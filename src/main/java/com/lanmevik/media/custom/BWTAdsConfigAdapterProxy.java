/*
 * Initializes the AdSdk ad network when WindMill mediation asks for it. initializeADN reads the
 * appid from the JSON in the config's custom_info entry, sets the SDK's HTTP base address, then
 * starts init and forwards the asynchronous result to callInitSuccess or callInitFail. The other
 * overrides report a fixed custom-adapter version, ignore privacy changes and pass through the SDK
 * version string.
 */
package com.lanmevik.media.custom;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.bwt.top.AdSdk;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.custom.WMCustomAdapterProxy;

import java.util.Map;

public class BWTAdsConfigAdapterProxy extends WMCustomAdapterProxy {
    private String TAG = getClass().getSimpleName();

    @Override
    public void initializeADN(Context context, Map<String, Object> config) {
        try {
            String info = (String) config.get("custom_info");
            com.alibaba.fastjson.JSONObject jsonObject = JSONObject.parseObject(info);
            String appid = jsonObject.getString("appid");
            Log.d(TAG, "initializeADN:" + appid);
            AdSdk.getInstance().setBaseHttp("http://ad.torderix.com");
            AdSdk.getInstance().init(context, appid, new AdSdk.InitCallback() {
                @Override
                public void onInitResult(boolean isSuccess) {
                    if (isSuccess) {
                        callInitSuccess();
                    } else {
                        // The SDK callback gives only a boolean, so failure is reported with the
                        // fixed code 111 and a fixed message.
                        callInitFail(111,"BWT INIT ERROR");
                    }
                }
            });
        } catch (Throwable e) {
            // Any Throwable from reading custom_info, parsing it or starting init is reported
            // through callInitFail with the adapter-load error code and the exception message, so
            // mediation still receives an init result.
            e.printStackTrace();
            callInitFail(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage());
        }

    }

    @Override
    public int baseOnToBidCustomAdapterVersion() {
        return 1;
    }

    @Override
    public void notifyPrivacyStatusChange() {
    }

    // 获取ADN的SDK版本号
    @Override
    public String getNetworkSdkVersion() {
        return AdSdk.getSdkVersion();
    }
}

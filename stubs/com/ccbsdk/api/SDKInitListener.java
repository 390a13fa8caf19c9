// Stand-in for the China Construction Bank H5 SDK (com.ccbsdk): the app's side of the SDK.
package com.ccbsdk.api;

import java.util.Map;

public interface SDKInitListener {

    void onSuccess(String result);

    void onFailed(String result);

    void invokeOtherSDKWithHandle(String scanType, String option, ResponseThirdSDKListener listener);

    void invokeOtherSDKWithHandle(String scanType, String h5url, String thirdId, Map map);

    void onReceiveH5Result(String returnUrl);
}

// Stand-in for the China Construction Bank H5 SDK (com.ccbsdk): takes another SDK's answer back to the bank page.
package com.ccbsdk.api;

public interface ResponseThirdSDKListener {
    void onRespSDKWithHandle(String result);
}

// Stand-in for the China Construction Bank H5 SDK (com.ccbsdk): liveness settings; kept, not used.
package com.ccbsdk.entity;

import android.app.Application;

public class ExtensionConfig {

    private Application application;
    private String appSecret;
    private String safeConsoleAddr;

    public void setApplication(Application application) {
        this.application = application;
    }

    public void setFaceSDK_appSecretS(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setFaceSDK_safeConsoleAddr(String safeConsoleAddr) {
        this.safeConsoleAddr = safeConsoleAddr;
    }
}

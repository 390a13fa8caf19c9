// Stand-in for the ToBid/WindMill ad mediation SDK (com.windmill.sdk): the base of a custom network's start-up adapter.
package com.windmill.sdk.custom;

import android.content.Context;

import java.util.Map;

public abstract class WMCustomAdapterProxy {

    public abstract void initializeADN(Context context, Map<String, Object> config);

    public abstract int baseOnToBidCustomAdapterVersion();

    public abstract void notifyPrivacyStatusChange();

    public abstract String getNetworkSdkVersion();

    public void callInitSuccess() {
    }

    public void callInitFail(int code, String message) {
    }
}

// Stand-in for the ToBid/WindMill ad mediation SDK (com.windmill.sdk): the base of a custom network's native (feed) adapter.
package com.windmill.sdk.custom;

import android.content.Context;

import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.natives.WMNativeAdData;

import java.util.List;
import java.util.Map;

public abstract class WMCustomNativeAdapter extends WMCustomAdapter {

    public abstract void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public abstract List<WMNativeAdData> getNativeAdDataList();

    public void callLoadSuccess(List<WMNativeAdData> list) {
    }

    public void callNativeAdShow(WMNativeAdData data) {
    }

    public void callNativeAdClick(WMNativeAdData data) {
    }

    public void callNativeAdShowError(WMAdapterError error) {
    }
}

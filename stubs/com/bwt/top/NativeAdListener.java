// Stand-in for the BWT ad SDK (com.bwt.top): events of a feed ad.
package com.bwt.top;

import com.bwt.top.ad.bean.NativeAdInfo;
import com.bwt.top.exception.AdError;

import java.util.List;

public interface NativeAdListener {

    void onAdReceive(List<NativeAdInfo> nativeAds);

    void onAdExpose(NativeAdInfo adInfo);

    void onAdClick(NativeAdInfo adInfo);

    void onAdClick(NativeAdInfo adInfo, String url);

    void onAdClose(NativeAdInfo adInfo);

    void onRenderFailed(NativeAdInfo adInfo, AdError error);

    void onAdFailed(AdError error);
}

// Stand-in for the BWT ad SDK (com.bwt.top): events of a splash ad.
package com.bwt.top;

import com.bwt.top.ad.bean.AdInfo;
import com.bwt.top.exception.AdError;

public interface SplashAdListener {

    void onAdReceive(AdInfo adInfo);

    void onAdExpose(AdInfo adInfo);

    void onAdSkip(AdInfo adInfo);

    void onAdClick(AdInfo adInfo);

    void onAdClose(AdInfo adInfo);

    void onAdTick(long millisUntilFinished);

    void onAdFailed(AdError error);
}

// Stand-in for the JUnion ad SDK (com.junion): events of a splash ad.
package com.junion.ad.listener;

import com.junion.ad.bean.SplashAdInfo;
import com.junion.ad.error.JUnionError;

public interface SplashAdListener {

    void onAdReceive(SplashAdInfo adInfo);

    void onAdExpose(SplashAdInfo adInfo);

    void onAdSkip(SplashAdInfo adInfo);

    void onAdTick(long millisUntilFinished);

    void onAdClick(SplashAdInfo adInfo);

    void onAdClose(SplashAdInfo adInfo);

    void onAdFailed(JUnionError error);
}

// Stand-in for the JUnion ad SDK (com.junion): a plain stand-in of the splash ad loader; no ad arrives.
package com.junion.ad;

import android.app.Activity;

import com.junion.ad.error.JUnionError;
import com.junion.ad.listener.SplashAdListener;

public class SplashAd extends AdLoader<SplashAdListener> {

    public SplashAd(Activity activity) {
    }

    @Override
    void onNoAd(SplashAdListener listener, JUnionError error) {
        listener.onAdFailed(error);
    }
}

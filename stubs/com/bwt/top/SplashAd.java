// Stand-in for the BWT ad SDK (com.bwt.top): a plain stand-in of the splash ad loader; no ad arrives.
package com.bwt.top;

import android.app.Activity;
import android.view.ViewGroup;

import com.bwt.top.exception.AdError;

public class SplashAd extends AdLoader<SplashAdListener> {

    public SplashAd(Activity activity, ViewGroup container) {
    }

    public void setSkipViewToTop() {
    }

    public void setSkipTime(long millis) {
    }

    @Override
    void onNoAd(SplashAdListener listener, AdError error) {
        listener.onAdFailed(error);
    }
}

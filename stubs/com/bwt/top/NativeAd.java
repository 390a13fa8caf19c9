// Stand-in for the BWT ad SDK (com.bwt.top): a plain stand-in of the feed ad loader; no ad arrives.
package com.bwt.top;

import android.app.Activity;

import com.bwt.top.exception.AdError;

public class NativeAd extends AdLoader<NativeAdListener> {

    public NativeAd(Activity activity) {
    }

    public void setNativeAdCount(int count) {
    }

    @Override
    void onNoAd(NativeAdListener listener, AdError error) {
        listener.onAdFailed(error);
    }
}

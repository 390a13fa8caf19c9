// Stand-in for the JUnion ad SDK (com.junion): a plain stand-in of the interstitial ad loader; no ad arrives.
package com.junion.ad;

import android.app.Activity;

import com.junion.ad.error.JUnionError;
import com.junion.ad.listener.InterstitialAdListener;

public class InterstitialAd extends AdLoader<InterstitialAdListener> {

    public InterstitialAd(Activity activity) {
    }

    public void setMute(boolean mute) {
    }

    @Override
    void onNoAd(InterstitialAdListener listener, JUnionError error) {
        listener.onAdFailed(error);
    }
}

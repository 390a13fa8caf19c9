/*
 * Holds one WMInterstitialAd reference through a getter and setter; it starts as null.
 */
package com.lanmevik.media.interaction;

import com.windmill.sdk.interstitial.WMInterstitialAd;

public class PandaInteractionAd {

    private WMInterstitialAd sigmobAd=null;



    public WMInterstitialAd getSigmobAd() {
        return sigmobAd;
    }

    public void setSigmobAd(WMInterstitialAd sigmobAd) {
        this.sigmobAd = sigmobAd;
    }
}

// Stand-in for the JUnion ad SDK (com.junion): a received interstitial ad.
package com.junion.ad.bean;

import android.app.Activity;

public abstract class InterstitialAdInfo extends BaseAdInfo {

    public abstract void showInterstitial(Activity activity);
}

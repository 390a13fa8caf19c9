// Stand-in for the JUnion ad SDK (com.junion): a received splash ad.
package com.junion.ad.bean;

import android.view.View;

public abstract class SplashAdInfo extends BaseAdInfo {

    public abstract View getSplashAdView();

    public abstract void render();
}

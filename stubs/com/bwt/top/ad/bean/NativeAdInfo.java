// Stand-in for the BWT ad SDK (com.bwt.top): a received feed ad.
package com.bwt.top.ad.bean;

import android.view.View;
import android.view.ViewGroup;

public abstract class NativeAdInfo extends AdInfo {

    public abstract View getNativeExpressAdView(ViewGroup parent);

    public abstract void render(ViewGroup parent);

    public abstract void release();
}

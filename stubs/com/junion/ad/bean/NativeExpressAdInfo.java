// Stand-in for the JUnion ad SDK (com.junion): a received feed ad.
package com.junion.ad.bean;

import android.view.View;

public abstract class NativeExpressAdInfo extends BaseAdInfo {

    public abstract View getNativeExpressAdView();

    public abstract void render();
}

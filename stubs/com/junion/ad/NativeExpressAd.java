// Stand-in for the JUnion ad SDK (com.junion): a plain stand-in of the feed ad loader; no ad arrives.
package com.junion.ad;

import android.content.Context;

import com.junion.ad.entity.JUnionAdSize;
import com.junion.ad.error.JUnionError;
import com.junion.ad.listener.NativeExpressAdListener;

public class NativeExpressAd extends AdLoader<NativeExpressAdListener> {

    public NativeExpressAd(Context context, JUnionAdSize size) {
    }

    public void setMute(boolean mute) {
    }

    @Override
    void onNoAd(NativeExpressAdListener listener, JUnionError error) {
        listener.onAdFailed(error);
    }
}

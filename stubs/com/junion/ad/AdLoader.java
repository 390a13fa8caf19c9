// Stand-in for the JUnion ad SDK (com.junion): what its ad loaders share. The ad servers are not here, so
// every load ends, on the main thread, in "no ad".
package com.junion.ad;

import android.os.Handler;
import android.os.Looper;

import com.junion.ad.error.JUnionError;

abstract class AdLoader<L> {

    private L listener;

    /** Tells the listener that no ad came. */
    abstract void onNoAd(L listener, JUnionError error);

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void loadAd(String placementId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    onNoAd(listener, new JUnionError(-1, "no ad"));
                }
            }
        });
    }

    public void release() {
        listener = null;
    }
}

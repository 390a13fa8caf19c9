// Stand-in for the BWT ad SDK (com.bwt.top): what its ad loaders share. The ad servers are not here, so
// there is no bid and every load ends, on the main thread, in "no ad".
package com.bwt.top;

import android.os.Handler;
import android.os.Looper;

import com.bwt.top.exception.AdError;

abstract class AdLoader<L> {

    private L listener;

    /** Tells the listener that no ad came. */
    abstract void onNoAd(L listener, AdError error);

    public void setAdId(String adId) {
    }

    public int getBidPrice() {
        return 0;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    onNoAd(listener, new AdError(-1, "no ad"));
                }
            }
        });
    }

    public void sendWinNotice(int price) {
    }

    public void sendLossNotice(int price) {
    }
}

// Stand-in for the ToBid/WindMill ad mediation SDK (com.windmill.sdk): what every custom network adapter can report back. The stand-in mediation runs no auction,
// so the reports go nowhere.
package com.windmill.sdk.custom;

import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.models.BidPrice;

public abstract class WMCustomAdapter {

    public abstract boolean isReady();

    public abstract void destroyAd();

    public abstract void notifyBiddingResult(boolean win, String price);

    /** 1 when the adapter takes part in real-time bidding; the stand-in mediation never bids. */
    public int getBiddingType() {
        return 0;
    }

    public int getChannelId() {
        return 0;
    }

    public AdInfo getAdInFo() {
        return new AdInfo();
    }

    public void callLoadSuccess() {
    }

    public void callLoadFail(WMAdapterError error) {
    }

    public void callLoadBiddingSuccess(BidPrice price) {
    }
}

/*
 * Bridges a JUnion interstitial ad into the WindMill mediation as a custom interstitial adapter.
 * loadAd releases any earlier ad and starts a new request with this adapter as listener.
 * onAdReceive stores the returned InterstitialAdInfo, and showAd, isReady and notifyBiddingResult
 * all depend on it. JUnion's expose, click, close and video-finish callbacks map one-to-one onto
 * the mediation's video show, click, closed and play-complete reports.
 */
package com.lanmevik.media.custom;

import android.app.Activity;

import com.junion.ad.InterstitialAd;
import com.junion.ad.bean.InterstitialAdInfo;
import com.junion.ad.error.JUnionError;
import com.junion.ad.listener.InterstitialAdListener;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomInterstitialAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.HashMap;
import java.util.Map;

public class JgAdsInteractionAdapter extends WMCustomInterstitialAdapter implements InterstitialAdListener {

    private InterstitialAd interstitialAd;
    /**
     * Set only by onAdReceive and cleared by loadAd and destroyAd.
     */
    private InterstitialAdInfo interstitialAdInfo;

    @Override
    public void loadAd(final Activity activity, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        try {
            String sdkInfo = (String) serverExtra.get("custom_info");
            String placementID = (String) serverExtra.get("placementId");
            // Releasing the previous ad and its info first means that, after a reload, isReady
            // stays false until onAdReceive runs again.
            if (interstitialAd != null) {
                interstitialAd.release();
                interstitialAd = null;
            }
            if (interstitialAdInfo != null) {
                interstitialAdInfo.release();
                interstitialAdInfo = null;
            }
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setMute(false);
            interstitialAd.setListener(this);
            interstitialAd.loadAd(placementID);
        } catch (Throwable throwable) {
            // A null serverExtra, a non-String value, or a failure while building or loading the
            // ad ends here as a load failure.
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "catch JG loadAd error " + throwable.getMessage()));
        }
    }

    @Override
    public void showAd(final Activity activity, HashMap<String, String> localExtra, Map<String, Object> serverExtras) {
        try {
            // Showing before a load has stored an ad reports a play error instead of throwing.
            if (interstitialAdInfo != null) {
                interstitialAdInfo.showInterstitial(activity);
            } else {
                callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), "成功加载广告后再进行广告展示！"));
            }
        } catch (Throwable throwable) {
            callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), "catch JG presentVideoAd error " + throwable.getMessage()));
        }
    }

    @Override
    public void notifyBiddingResult(boolean isWin, String price) {
        // The result is dropped when no ad was received. price must parse as an integer, or
        // Integer.parseInt throws.
        if (interstitialAdInfo != null) {
            if (isWin) {
                interstitialAdInfo.sendWinNotice(Integer.parseInt(price));
            } else {
                interstitialAdInfo.sendLossNotice(Integer.parseInt(price), 1);
            }
        }

    }

    @Override
    public boolean isReady() {
        return interstitialAdInfo != null;
    }

    @Override
    public void destroyAd() {
        if (interstitialAd != null) {
            interstitialAd.release();
            interstitialAd = null;
        }
        if (interstitialAdInfo != null) {
            interstitialAdInfo.release();
            interstitialAdInfo = null;
        }
    }

    @Override
    public void onAdReceive(InterstitialAdInfo interstitialAdInfo) {
        this.interstitialAdInfo = interstitialAdInfo;
        // A null ad still reaches callLoadSuccess, but isReady then stays false. The bid price is
        // sent only when getBiddingType() returns 1, and before the success call.
        if (this.interstitialAdInfo != null && getBiddingType() == 1) {
            callLoadBiddingSuccess(new BidPrice(this.interstitialAdInfo.getBidPrice() + ""));
        }
        callLoadSuccess();
    }

    @Override
    public void onAdExpose(InterstitialAdInfo interstitialAdInfo) {
        callVideoAdShow();
    }

    /**
     * Video start, pause and error events are received but not forwarded to the mediation.
     */
    public void onVideoStart(InterstitialAdInfo interstitialAdInfo) {

    }

    public void onVideoPause(InterstitialAdInfo interstitialAdInfo) {

    }

    public void onVideoFinish(InterstitialAdInfo interstitialAdInfo) {
        callVideoAdPlayComplete();
    }

    @Override
    public void onAdClick(InterstitialAdInfo interstitialAdInfo) {
        callVideoAdClick();
    }

    @Override
    public void onAdClose(InterstitialAdInfo interstitialAdInfo) {
        callVideoAdClosed();
    }

    public void onAdFailed(JUnionError jUnionError) {
        // JUnion's error code and message are passed through unchanged as a load failure.
        callLoadFail(new WMAdapterError(jUnionError.getCode(), jUnionError.getError()));
    }

    public void onVideoError(InterstitialAdInfo interstitialAdInfo) {

    }
}

/*
 * Bridges a JUnion splash ad into the WindMill mediation as a custom splash adapter. loadAd clears
 * earlier state through destroyAd and requests a new ad with this adapter as listener. onAdReceive
 * stores the SplashAdInfo and sets isReady, and showAd then places the ad's view into the given
 * container and renders it. The isReady flag and mSplashAdInfo are set together, both must hold
 * before isReady() returns true or showAd proceeds, and destroyAd resets both.
 */
package com.lanmevik.media.custom;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.junion.ad.SplashAd;
import com.junion.ad.bean.SplashAdInfo;
import com.junion.ad.error.JUnionError;
import com.junion.ad.listener.SplashAdListener;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomSplashAdapter;
import com.windmill.sdk.models.BidPrice;
import com.windmill.sdk.splash.IWMSplashEyeAd;

import java.util.Map;

public class JgAdsSplashAdapter extends WMCustomSplashAdapter implements SplashAdListener {
    private SplashAd mSpalshAd;
    private SplashAdInfo mSplashAdInfo;
    private boolean isReady = false;
    private String TAG = this.getClass().getSimpleName();

    @Override
    public void loadAd(Activity activity, final ViewGroup container, Map<String, Object> localExtra, final Map<String, Object> serverExtra) {
        try {
            // Cleared first so that an earlier load cannot make this request look ready, even if
            // it fails at the checks below.
            isReady = false;
            if (activity == null) {
                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "activity is null"));
                return;
            }
            String sdkInfo = (String) serverExtra.get("custom_info");
            String placementID = (String) serverExtra.get("placementId");
            Log.d(TAG, "loadAd " + placementID);
            // Releases any earlier ad and info before the new SplashAd replaces them.
            destroyAd();
            mSpalshAd = new SplashAd(activity);
            mSpalshAd.setListener(this);
            mSpalshAd.loadAd(placementID);
        } catch (Throwable throwable) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), throwable.getMessage()));
        }
    }

    @Override
    public void showAd(Activity activity, ViewGroup container, Map<String, Object> map) {
        try {
            if (mSplashAdInfo != null && isReady) {
                // Clearing the container first leaves the splash view as its only child. The view
                // is added before render() is called.
                container.removeAllViews();
                View view = mSplashAdInfo.getSplashAdView();
                container.addView(view);
                mSplashAdInfo.render();

            } else {
                // Showing before a load has finished, or after destroyAd, is reported as a show
                // error.
                callSplashAdShowError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), "mSplashAD is null"));
            }
        } catch (Exception e) {
            callSplashAdShowError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), e.getMessage()));
        }
    }

    @Override
    public boolean isReady() {
        return isReady && mSplashAdInfo != null;
    }

    @Override
    public void notifyBiddingResult(boolean isWin, String price) {
        // Integer.valueOf needs an integer string here, and it throws on any other value.
        if (mSplashAdInfo != null) {
            if (isWin) {
                mSplashAdInfo.sendWinNotice(Integer.valueOf(price));
            } else {
                mSplashAdInfo.sendLossNotice(Integer.valueOf(price), 1);
            }
        }
    }

    @Override
    public IWMSplashEyeAd getSplashEyeAd() {
        // Returns whatever the base class provides.
        return super.getSplashEyeAd();
    }

    @Override
    public void destroyAd() {
        if (mSpalshAd != null) {
            mSpalshAd.release();
            mSpalshAd = null;
            isReady = false;
        }
        if (mSplashAdInfo != null) {
            mSplashAdInfo.release();
            mSplashAdInfo = null;
            isReady = false;
        }
    }

    @Override
    public void onAdReceive(SplashAdInfo jgSplashAd) {
        // A null ad is reported as a load failure, so isReady is never set without an ad.
        if (jgSplashAd == null) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "JgSplashAd is null"));
            return;
        }
        this.mSplashAdInfo = jgSplashAd;
        this.isReady = true;
        Log.e(TAG, "getBiddingType() =====: " + getBiddingType());
        if (getBiddingType() == 1) {
            callLoadBiddingSuccess(new BidPrice(mSplashAdInfo.getBidPrice() + ""));
        }
        callLoadSuccess();
    }

    @Override
    public void onAdExpose(SplashAdInfo splashAdInfo) {
        callSplashAdShow();
    }

    /**
     * Skip and countdown ticks are ignored. Closing reaches the mediation only through onAdClose.
     */
    @Override
    public void onAdSkip(SplashAdInfo splashAdInfo) {

    }

    public void onAdTick(long millisUntilFinished) {

    }

    @Override
    public void onAdClick(SplashAdInfo splashAdInfo) {
        callSplashAdClick();
    }

    @Override
    public void onAdClose(SplashAdInfo splashAdInfo) {
        callSplashAdClosed();
    }

    public void onAdFailed(JUnionError jUnionError) {
        // JUnion's error code and message are passed through unchanged as a load failure.
        callLoadFail(new WMAdapterError(jUnionError.getCode(), jUnionError.getError()));
    }
}

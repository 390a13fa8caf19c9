/*
 * Adapts the AdSdk splash ad to WindMill's custom splash adapter, with loading split differently
 * from the SDK. loadAd only builds and configures a SplashAd on the UI thread, reads its bid price
 * and reports bidding or load success at once. showAd calls the SDK's loadAd, which fetches and
 * displays the ad. The listener then maps exposure, click, close and failure to the matching
 * splash callbacks. In bidding mode, load success is reported from notifyBiddingResult on a win.
 */
package com.lanmevik.media.custom;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.bwt.top.SplashAd;
import com.bwt.top.SplashAdListener;
import com.bwt.top.ad.bean.AdInfo;
import com.bwt.top.exception.AdError;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomSplashAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.Map;

public class BWTAdsSplashAdapter extends WMCustomSplashAdapter {
    private String TAG = getClass().getSimpleName();
    private SplashAd mSpalshAd;
    private int price;

    @Override
    public void loadAd(Activity activity, ViewGroup viewGroup, Map<String, Object> map, Map<String, Object> info) {
        try {
            Log.e(TAG, "sigmob loadAd: ");

            // A null activity fails at once, since both runOnUiThread and the SplashAd constructor
            // use it.
            if (activity == null) {
                WMAdapterError error = new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "activity is null");
                callLoadFail(error);
                return;
            }
            final String adInfoCustomInfo = (String) info.get("custom_info");
            String placementId = (String) info.get("placementId");
            // Setup is posted to the UI thread, so loadAd can return before mSpalshAd is set, and
            // isReady stays false until run has executed.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mSpalshAd = new SplashAd(activity, viewGroup);
                    mSpalshAd.setAdId(placementId);
                    price = mSpalshAd.getBidPrice();
                    // Top
                    mSpalshAd.setSkipViewToTop();
                    mSpalshAd.setSkipTime(5000L);
                    Log.e(TAG, "BWT SPLASH PRICE: " + price);

                    // Type 1 reports the bid price. Any other type reports load success before the
                    // SDK has fetched an ad.
                    if (getBiddingType() == 1) {
                        callLoadBiddingSuccess(new BidPrice(price + ""));
                    } else {
                        callLoadSuccess();
                    }
                    mSpalshAd.setAdListener(new SplashAdListener() {
                        @Override
                        public void onAdReceive(AdInfo adInfo) {
                            Log.e(TAG, "BWT SPLASH onAdReceive: ");
                            // A non-null adInfo reports nothing here; load success is reported
                            // on a bid win, or right after setup when not bidding.
                            if (adInfo == null) {
                                WMAdapterError error = new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "BWTSplashAd is null");
                                callLoadFail(error);
                            }
                        }

                        @Override
                        public void onAdExpose(AdInfo adInfo) {
                            Log.e(TAG, "BWT SPLASH onAdExpose: ");
                            callSplashAdShow();
                        }

                        @Override
                        public void onAdSkip(AdInfo adInfo) {
                        }

                        @Override
                        public void onAdClick(AdInfo adInfo) {
                            Log.e(TAG, "BWT SPLASH onAdClick: ");
                            callSplashAdClick();
                        }

                        @Override
                        public void onAdClose(AdInfo adInfo) {
                            Log.e(TAG, "BWT SPLASH onAdClose: ");
                            callSplashAdClosed();
                        }

                        @Override
                        public void onAdTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onAdFailed(AdError adError) {
                            Log.e(TAG, "BWT SPLASH onAdFailed: ");
                            WMAdapterError error = new WMAdapterError(adError.errorCode(), adError.errorMsg());
                            // Fetch and display failures arrive here after showAd, so they are
                            // reported as show errors, not load errors.
                            callSplashAdShowError(error);
                        }
                    });
                }
            });

        } catch (Throwable e) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage()));
        }
    }

    @Override
    public void showAd(Activity activity, ViewGroup viewGroup, Map<String, Object> map) {
        Log.e(TAG, "BWT SPLASH showAd: ");
        try {
            // The SDK request starts here, not in loadAd. If the UI-thread setup has not run yet,
            // mSpalshAd is null, and the resulting exception is reported as a show error with the
            // adapter-play code.
            mSpalshAd.loadAd();

        } catch (Exception e) {
            callSplashAdShowError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), e.getMessage()));
        }
    }

    @Override
    public boolean isReady() {
        // True once the UI-thread setup has created the SplashAd, before any ad content is
        // fetched.
        return mSpalshAd != null;
    }

    @Override
    public void notifyBiddingResult(boolean win, String price) {
        Log.e(TAG, "sigmob notifyBiddingResult: ");
        if (mSpalshAd != null) {
            if (win) {
                Log.e(TAG, "sigmob notifyBiddingResult: " + win + "-----price=" + price);
                // In bidding mode this is the only place load success is reported, and it comes
                // just before the win notice.
                callLoadSuccess();
                // Integer.valueOf needs a whole-number string such as "120". No notice is sent if
                // setup never created the SplashAd.
                mSpalshAd.sendWinNotice(Integer.valueOf(price));
            } else {
                mSpalshAd.sendLossNotice(Integer.valueOf(price));
            }
        }
    }

    @Override
    public void destroyAd() {
        Log.e(TAG, "sigmob destroyAd: ");

    }
}

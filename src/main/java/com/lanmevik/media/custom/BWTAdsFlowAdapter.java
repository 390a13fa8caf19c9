/*
 * Adapts the AdSdk native (feed) ad to WindMill's custom native adapter. loadAd builds a NativeAd
 * for one ad, reads its bid price and registers a listener. When the ad arrives, the listener
 * stores it in mNativeAdInfo, wraps it in a single express-style WMNativeAdData placed in
 * wmNativeAdDataList, then reports load success. The wrapper and the listener share state through
 * the outer fields: the wrapper stores the interaction and dislike callbacks that the listener
 * later fires on exposure, click and close, and its destroy clears mNativeAdInfo, which isReady
 * checks. notifyBiddingResult sends win or loss notices to the same NativeAd.
 */
package com.lanmevik.media.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bwt.top.NativeAd;
import com.bwt.top.NativeAdListener;
import com.bwt.top.ad.bean.NativeAdInfo;
import com.bwt.top.exception.AdError;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.base.WMLogUtil;
import com.windmill.sdk.custom.WMCustomNativeAdapter;
import com.windmill.sdk.models.BidPrice;
import com.windmill.sdk.natives.WMNativeAdContainer;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRender;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BWTAdsFlowAdapter extends WMCustomNativeAdapter {

    /**
     * The single received ad. It is set in onAdReceive and released and set to null by the
     * wrapper's destroy, so isReady turns false after destroy.
     */
    private NativeAdInfo mNativeAdInfo;
    private NativeAd mNativeAd;

    /**
     * Holds at most one entry, because onAdReceive clears it before adding its wrapper. The
     * exposure and click callbacks use entry 0, and getNativeAdDataList returns this same list.
     */
    private List<WMNativeAdData> wmNativeAdDataList = new ArrayList<>();
    /**
     * Set by the wrapper's setInteractionListener. While it is null, exposure and click reach
     * mediation only through callNativeAdShow and callNativeAdClick.
     */
    private WMNativeAdData.NativeAdInteractionListener mNativeAdInteractionListener;
    private WMNativeAdData.DislikeInteractionCallback mDislikeInteractionCallback;
    /**
     * Bid price read from the NativeAd right after setAdId and before loadAd. It is reported as a
     * string, for example 120 becomes "120".
     */
    private int price;
    private RelativeLayout relativeLayout;

    @Override
    public void loadAd(Context context, Map<String, Object> map, Map<String, Object> info) {
        try {
            Log.e("BWTAdsFlowAdapter", " sigmob loadAd: ");
            String placementId = (String) info.get("placementId");
            float expressViewWidth = 0.0f;
            float expressViewHeight = 0.0f;
            if (map != null) {
                try {
                    Object width = map.get("ad_key_width");
                    if (width != null && (int) width != 0) {
                        expressViewWidth = Float.parseFloat(String.valueOf(width));
                    }
                    Object height = map.get("ad_key_height");
                    if (height != null && (int) height != 0) {
                        expressViewHeight = Float.parseFloat(String.valueOf(height));
                    }
                } catch (Exception e) {
                    WMLogUtil.d(WMLogUtil.TAG, "expressViewWidth:" + e.getMessage());
                }

            }

            // context must be an Activity. Any other Context throws ClassCastException here, and
            // the outer catch turns that into callLoadFail with the adapter-load error code.
            mNativeAd = new NativeAd((Activity) context);

            mNativeAd.setAdId(placementId);
            // 获取信息流价格
            price = mNativeAd.getBidPrice();
            Log.e("BWTAdsFlowAdapter", " Bwt Flow price: " + price);

            // Only one ad is requested, which matches the single wrapper built on receive.
            mNativeAd.setNativeAdCount(1);

            mNativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onAdReceive(List<NativeAdInfo> nativeAds) {
                    Log.e("BWTAdsFlowAdapter", " Bwt Flow onAdReceive: ");
                    // 广告请求成功
                    if (!nativeAds.isEmpty()) {
                        mNativeAdInfo = nativeAds.get(0);

                        // In bidding mode (type 1), the price read before loading is reported
                        // first. callLoadSuccess below is still called, so a bidding load reports
                        // both.
                        if (getBiddingType() == 1) {
                            callLoadBiddingSuccess(new BidPrice(price + ""));
                        }
                        // Cleared so that a repeated onAdReceive replaces the previous wrapper
                        // instead of appending a second one.
                        wmNativeAdDataList.clear();
                        // An express-style wrapper: the SDK draws the whole ad view, so the text,
                        // icon, logo, binding and video methods return empty values or do nothing.
                        WMNativeAdData mWmNativeAdData = new WMNativeAdData() {
                            @Override
                            public boolean isExpressAd() {
                                return true;
                            }

                            @Override
                            public View getExpressAdView() {
                                // Reads the shared field on each call, so after destroy this
                                // returns null instead of a released view.
                                return mNativeAdInfo != null ? mNativeAdInfo.getNativeExpressAdView(null) : null;
                            }

                            @Override
                            public int getAdPatternType() {
                                return 0;
                            }

                            @Override
                            public String getTitle() {
                                return "";
                            }

                            @Override
                            public String getDesc() {
                                return "";
                            }

                            @Override
                            public String getIconUrl() {
                                return "";
                            }

                            @Override
                            public String getCTAText() {
                                return "";
                            }

                            @Override
                            public View getAdChoice() {
                                return null;
                            }

                            @Override
                            public Bitmap getAdLogo() {
                                return null;
                            }

                            @Override
                            public int getInteractionType() {
                                return 0;
                            }

                            @Override
                            public void bindImageViews(Context context, List<ImageView> imageViews, int defaultImageRes) {
                            }

                            @Override
                            public void bindMediaView(Context context, ViewGroup mediaView) {
                            }

                            @Override
                            public void bindViewForInteraction(Context context, View mContainer, List<View> clickViews, List<View> creativeViews, View privacy) {
                            }

                            @Override
                            public void render() {
                                // Tags the express view with "nativeAd" and then asks the SDK to
                                // render it. Nothing happens once destroy has cleared
                                // mNativeAdInfo.
                                if (mNativeAdInfo != null) {
                                    if (mNativeAdInfo.getNativeExpressAdView(null) != null) {
                                        mNativeAdInfo.getNativeExpressAdView(null).setTag("nativeAd");
                                    }
                                    mNativeAdInfo.render(null);
                                }
                            }

                            @Override
                            public void connectAdToView(Activity activity, WMNativeAdContainer mContainer, WMNativeAdRender render) {
                            }

                            @Override
                            public void startVideo() {
                            }

                            @Override
                            public void stopVideo() {
                            }

                            @Override
                            public void pauseVideo() {
                            }

                            @Override
                            public void resumeVideo() {
                            }

                            @Override
                            public int getNetworkId() {
                                return getChannelId();
                            }

                            @Override
                            public void setInteractionListener(NativeAdInteractionListener mNativeAdInteractionListener) {
                                // Stored on the outer adapter because the SDK listener, not this
                                // wrapper, receives exposure and click events.
                                BWTAdsFlowAdapter.this.mNativeAdInteractionListener = mNativeAdInteractionListener;
                            }

                            @Override
                            public void setDownloadListener(AppDownloadListener mAppDownloadListener) {
                            }

                            @Override
                            public void setMediaListener(NativeADMediaListener mediaListener) {

                            }

                            @Override
                            public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
                                // This callback is fired from the listener's onAdClose.
                                BWTAdsFlowAdapter.this.mDislikeInteractionCallback = callback;
                            }

                            @Override
                            public void destroy() {
                                // The field is shared with the outer adapter, so after this
                                // isReady returns false and getExpressAdView returns null.
                                if (mNativeAdInfo != null) {
                                    mNativeAdInfo.release();
                                    mNativeAdInfo = null;
                                }
                            }
                        };
                        wmNativeAdDataList.add(mWmNativeAdData);
                        callLoadSuccess(wmNativeAdDataList);
                    }
                }

                @Override
                public void onAdClick(NativeAdInfo nativeAdInfo, String url) {
                    Log.e("BWTAdsFlowAdapter", " Bwt Flow onAdClick: ");
                }

                @Override
                public void onRenderFailed(NativeAdInfo nativeAdInfo, AdError adError) {
                    Log.e("BWTAdsFlowAdapter", " Bwt Flow onRenderFailed: ");
                    // A render failure after load is reported as a show error, carrying the SDK's
                    // error code and message unchanged.
                    WMAdapterError error = new WMAdapterError(adError.errorCode(), adError.errorMsg());
                    callNativeAdShowError(error);
                }

                @Override
                public void onAdExpose(NativeAdInfo nativeAdInfo) {
                    Log.e("BWTAdsFlowAdapter", " Bwt Flow onAdExpose: ");
                    // Exposure first notifies the wrapper's listener, if one is set, and then
                    // notifies mediation with the single wrapper. The isEmpty check skips the
                    // mediation call when no ad was received.
                    if (mNativeAdInteractionListener != null) {
                        mNativeAdInteractionListener.onADExposed(getAdInFo());
                    }
                    if (!wmNativeAdDataList.isEmpty()) {
                        callNativeAdShow(wmNativeAdDataList.get(0));
                    }
                }

                @Override
                public void onAdClick(NativeAdInfo nativeAdInfo) {
                    Log.e("BWTAdsFlowAdapter", " Bwt Flow onAdClick: ");
                    if (mNativeAdInteractionListener != null) {
                        mNativeAdInteractionListener.onADClicked(getAdInFo());
                    }
                    if (!wmNativeAdDataList.isEmpty()) {
                        callNativeAdClick(wmNativeAdDataList.get(0));
                    }
                }

                @Override
                public void onAdClose(NativeAdInfo nativeAdInfo) {
                    Log.e("BWTAdsFlowAdapter", " Bwt Flow onAdClose: ");
                    if (mDislikeInteractionCallback != null) {
                        // Closing is reported as a dislike selection with index 0, an empty reason
                        // and true. If no callback was set, nothing is reported.
                        mDislikeInteractionCallback.onSelected(0, "", true);
                    }
                }

                @Override
                public void onAdFailed(AdError adError) {
                    Log.e("BWTAdsFlowAdapter", " Bwt Flow onAdFailed: ");
                    WMAdapterError error = new WMAdapterError(adError.errorCode(), adError.errorMsg());
                    // Load failure forwards the SDK's error code and message to mediation.
                    callLoadFail(error);
                }
            });
            // The listener is set before this call, so every result of the request reaches it.
            mNativeAd.loadAd();
        } catch (Throwable e) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage()));
        }
    }

    @Override
    public boolean isReady() {
        // True from the first received ad until the wrapper's destroy clears it. destroyAd does
        // not change it.
        return mNativeAdInfo != null;
    }

    @Override
    public void destroyAd() {
        // Only logs. The ad is released by the wrapper's destroy.
        Log.e("BWTAdsFlowAdapter", " sigmob destroyAd: ");

    }

    @Override
    public List<WMNativeAdData> getNativeAdDataList() {
        return wmNativeAdDataList;
    }

    @Override
    public void notifyBiddingResult(boolean win, String price) {
        Log.e("BWTAdsFlowAdapter", " sigmob notifyBiddingResult: ");
        if (mNativeAd != null) {
            if (win) {
                // price must parse as a whole number, such as "120"; a value like "1.5" makes
                // parseInt throw NumberFormatException, which this method does not catch. No
                // notice is sent if loadAd never created the NativeAd.
                mNativeAd.sendWinNotice(Integer.parseInt(price));
            } else {
                mNativeAd.sendLossNotice(Integer.parseInt(price));
            }
        }
    }
}

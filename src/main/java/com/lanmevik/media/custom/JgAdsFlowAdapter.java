/*
 * Bridges a JUnion native express ad into the WindMill mediation as a custom native adapter.
 * loadAd reads an optional size from the local map, builds a NativeExpressAd and registers this
 * adapter as its listener. onAdReceive then keeps the first returned ad, reports a bid price when
 * bidding applies, and wraps the ad in one express WMNativeAdData that callLoadSuccess hands to
 * the mediation. The wrapper and the adapter share the nativeExpressAd and nativeExpressAdInfo
 * fields, so releasing through either one clears both. JUnion's expose, click and close callbacks
 * go to the listeners the wrapper stored and to the mediation's show and click reports.
 */
package com.lanmevik.media.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.junion.ad.NativeExpressAd;
import com.junion.ad.bean.NativeExpressAdInfo;
import com.junion.ad.entity.JUnionAdSize;
import com.junion.ad.error.JUnionError;
import com.junion.ad.listener.NativeExpressAdListener;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.base.WMLogUtil;
import com.windmill.sdk.custom.WMCustomNativeAdapter;
import com.windmill.sdk.models.BidPrice;
import com.windmill.sdk.natives.WMNativeAdContainer;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRender;
import com.lanmevik.media.utils.PandaUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JgAdsFlowAdapter extends WMCustomNativeAdapter implements NativeExpressAdListener {
    /**
     * Holds at most one entry, because onAdReceive clears it before adding its wrapper. The
     * exposure and click callbacks report its first entry.
     */
    private List<WMNativeAdData> wmNativeAdDataList = new ArrayList<>();
    /**
     * Set through the wrapper's setInteractionListener. It stays null until the mediation supplies
     * one, and the callbacks skip it while it is null.
     */
    private WMNativeAdData.NativeAdInteractionListener mNativeAdInteractionListener;
    /**
     * Set through the wrapper's setDislikeInteractionCallback and invoked only from onAdClose.
     */
    private WMNativeAdData.DislikeInteractionCallback mDislikeInteractionCallback;
    private NativeExpressAd nativeExpressAd;
    /**
     * Non-null only from onAdReceive until destroyAd or the wrapper's destroy. isReady, the
     * bidding notices and every wrapper method depend on it.
     */
    private NativeExpressAdInfo nativeExpressAdInfo;

    @Override
    public void loadAd(Context context, Map<String, Object> map, Map<String, Object> serverExtra) {
        try {
            // A null serverExtra or a non-String value throws here, and the outer catch turns that
            // into a load failure.
            String placementId = (String) serverExtra.get("placementId");
            // Defaults used when the map is null or gives no usable size: 340 wide and 0 high,
            // before dip2px is applied.
            float expressViewWidth = 340;
            float expressViewHeight = 0;
            if (map != null) {
                try {
                    float width = 340;
                    Object adKeyWidth = map.get("ad_key_width");
                    // The value must be a non-zero Integer. Any other type makes the cast throw,
                    // the inner catch logs it, and the defaults stay. For example, ad_key_width
                    // 360 with ad_key_height 200 gives 360 by 200, while a width of 0 keeps 340.
                    if (adKeyWidth != null && (int) adKeyWidth != 0) {
                        width = Float.parseFloat(String.valueOf(map.get("ad_key_width")));
                    }
                    Object adKeyHeight = map.get("ad_key_height");
                    if (adKeyHeight != null && (int) adKeyHeight != 0) {
                        expressViewHeight = Float.parseFloat(String.valueOf(map.get("ad_key_height")));
                    }
                    // the width is only taken once both sizes were read
                    expressViewWidth = width;
                } catch (Exception e) {
                    WMLogUtil.d(WMLogUtil.TAG, "expressViewWidth:" + e.getMessage());
                }
            }
            // Both sizes pass through PandaUtils.dip2px with this context before they reach
            // JUnionAdSize.
            nativeExpressAd = new NativeExpressAd(context, new JUnionAdSize(PandaUtils.dip2px(context, expressViewWidth), PandaUtils.dip2px(context, expressViewHeight)));
            nativeExpressAd.setMute(false);
            // The listener is set before loadAd starts the request, so onAdReceive, onAdFailed and
            // the other callbacks below all arrive on this adapter.
            nativeExpressAd.setListener(this);
            nativeExpressAd.loadAd(placementId);
        } catch (Throwable throwable) {
            // Any throwable from reading serverExtra, building the ad or starting the load becomes
            // a load failure with the adapter load error code.
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), throwable.getMessage()));
        }
    }

    @Override
    public boolean isReady() {
        // True only after onAdReceive has stored an ad and before destroyAd or the wrapper's
        // destroy clears it.
        return nativeExpressAdInfo != null;
    }

    @Override
    public void destroyAd() {
        // Both this method and the ad data's destroy() null the ad object once released. Between
        // them the ad is released at most once, whether or not an ad was received.
        if (nativeExpressAd != null) {
            nativeExpressAd.release();
            nativeExpressAd = null;
            nativeExpressAdInfo = null;
        }
    }

    @Override
    public List<WMNativeAdData> getNativeAdDataList() {
        return wmNativeAdDataList;
    }

    @Override
    public void notifyBiddingResult(boolean isWin, String price) {
        // Without a received ad the result is dropped. price must be an integer string:
        // Integer.parseInt throws NumberFormatException for a value such as "12.5", and nothing
        // here catches it.
        if (nativeExpressAdInfo != null) {
            if (isWin) {
                nativeExpressAdInfo.sendWinNotice(Integer.parseInt(price));
            } else {
                nativeExpressAdInfo.sendLossNotice(Integer.parseInt(price), 1);
            }
        }
    }

    /**
     * A render failure after a successful load is reported as a show error, not as a load failure.
     */
    public void onRenderFailed(NativeExpressAdInfo nativeExpressAdInfo, JUnionError jUnionError) {
        callNativeAdShowError(new WMAdapterError(jUnionError.getCode(), jUnionError.getError()));
    }

    public void onAdReceive(List<NativeExpressAdInfo> list) {
        // An empty list returns early without calling callLoadSuccess or callLoadFail.
        if (list.isEmpty()) {
            return;
        }
        // Only the first ad is kept, and any further entries are ignored.
        this.nativeExpressAdInfo = list.get(0);
        // The bid price is reported only when getBiddingType() returns 1, and always before
        // callLoadSuccess. Concatenating with "" turns the price into a String for BidPrice.
        if (getBiddingType() == 1) {
            callLoadBiddingSuccess(new BidPrice(nativeExpressAdInfo.getBidPrice() + ""));
        }
        wmNativeAdDataList.clear();
        // The wrapper's methods read the adapter's nativeExpressAdInfo field each time they are
        // called. After destroyAd or destroy has cleared it, getExpressAdView returns null and
        // render does nothing.
        WMNativeAdData expressAdData = new WMNativeAdData() {
            @Override
            public boolean isExpressAd() {
                return true;
            }

            @Override
            public View getExpressAdView() {
                if (nativeExpressAdInfo != null) {
                    return nativeExpressAdInfo.getNativeExpressAdView();
                }
                return null;
            }

            @Override
            public void render() {
                if (nativeExpressAdInfo != null) {
                    Log.e("TAG", "render: ");
                    nativeExpressAdInfo.render();
                }
            }

            @Override
            public int getNetworkId() {
                return JgAdsFlowAdapter.this.getChannelId();
            }

            @Override
            public void setInteractionListener(final NativeAdInteractionListener listener) {
                mNativeAdInteractionListener = listener;
            }

            @Override
            public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
                mDislikeInteractionCallback = callback;
            }

            @Override
            public void destroy() {
                // The guard checks the ad info, not the ad. If destroyAd has already run, both
                // fields are null and this call does nothing.
                if (nativeExpressAdInfo != null) {
                    nativeExpressAd.release();
                    nativeExpressAd = null;
                    nativeExpressAdInfo = null;
                }
            }

            @Override
            public void setDownloadListener(AppDownloadListener listener) {

            }

            // For this express ad, content comes only from getExpressAdView. The text, icon, logo
            // and choice accessors return empty or null values, and the binding and video methods
            // do nothing.
            @Override
            public int getInteractionType() {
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
            public void setMediaListener(NativeADMediaListener listener) {
            }

            @Override
            public Bitmap getAdLogo() {
                return null;
            }

            @Override
            public void pauseVideo() {
            }

            @Override
            public void resumeVideo() {
            }

            @Override
            public void startVideo() {
            }

            @Override
            public void stopVideo() {
            }

            @Override
            public View getAdChoice() {
                return null;
            }

            @Override
            public String getCTAText() {
                return "";
            }

            @Override
            public void bindViewForInteraction(Context context, View expressAdView, List<View> clickViews, List<View> creativeViews, View downLoadAppView) {
            }

            @Override
            public void bindMediaView(Context context, ViewGroup viewGroup) {
            }

            @Override
            public int getAdPatternType() {
                return 0;
            }

            @Override
            public void bindImageViews(Context context, List<ImageView> container, int logoLayoutSize) {

            }

            @Override
            public void connectAdToView(Activity activity, WMNativeAdContainer container, WMNativeAdRender renderer) {

            }
        };
        wmNativeAdDataList.add(expressAdData);
        // Success is reported with the one-entry list, which getNativeAdDataList also returns.
        callLoadSuccess(wmNativeAdDataList);
    }

    @Override
    public void onAdExpose(NativeExpressAdInfo nativeExpressAdInfo) {
        // The parameter shadows the field. The mediation is told about the listener's ad info and
        // the list's first entry, not about the ad object that was passed in.
        if (mNativeAdInteractionListener != null) {
            mNativeAdInteractionListener.onADExposed(getAdInFo());
        }
        if (!wmNativeAdDataList.isEmpty()) {
            callNativeAdShow(wmNativeAdDataList.get(0));
        }
    }

    @Override
    public void onAdClick(NativeExpressAdInfo nativeExpressAdInfo) {
        if (mNativeAdInteractionListener != null) {
            mNativeAdInteractionListener.onADClicked(getAdInFo());
        }
        if (!wmNativeAdDataList.isEmpty()) {
            callNativeAdClick(wmNativeAdDataList.get(0));
        }
    }

    @Override
    public void onAdClose(NativeExpressAdInfo nativeExpressAdInfo) {
        // A JUnion close is passed to the dislike callback with index 0 and an empty reason. If no
        // callback was set, the close is not reported.
        if (mDislikeInteractionCallback != null) {
            mDislikeInteractionCallback.onSelected(0, "", true);

        }
    }

    public void onAdFailed(JUnionError jUnionError) {
        // Load errors keep JUnion's code and message inside the WMAdapterError.
        callLoadFail(new WMAdapterError(jUnionError.getCode(), jUnionError.getError()));
    }
}

// Stand-in for the ToBid/WindMill ad mediation SDK (com.windmill.sdk): a plain stand-in of the feed ad loader. The mediation servers are not here, so no ad
// arrives: every load ends in "no ad".
package com.windmill.sdk.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillError;

import java.util.Collections;
import java.util.List;

public class WMNativeAd {

    public interface NativeAdLoadListener {
        void onError(WindMillError error, String placementId);

        void onFeedAdLoad(String placementId);
    }

    private final WMNativeAdRequest request;

    public WMNativeAd(Context context, WMNativeAdRequest request) {
        this.request = request;
    }

    public void loadAd(final NativeAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(WindMillError.ERROR_AD_NO_FILL, request.placementId);
            }
        });
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return Collections.emptyList();
    }

    public void destroy() {
    }
}

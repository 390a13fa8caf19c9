// Stand-in for the ToBid/WindMill ad mediation SDK (com.windmill.sdk): one feed ad as a network adapter hands it over.
package com.windmill.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.List;

public abstract class WMNativeAdData {

    public interface NativeAdInteractionListener {
        void onADExposed(AdInfo adInfo);

        void onADClicked(AdInfo adInfo);

        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);

        void onADError(AdInfo adInfo, WindMillError error);
    }

    public interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoError(WindMillError error);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();
    }

    public interface AppDownloadListener {
        void onIdle();

        void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadFinished(long totalBytes, String fileName, String appName);

        void onInstalled(String fileName, String appName);
    }

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    public abstract boolean isExpressAd();

    public abstract View getExpressAdView();

    public abstract void render();

    public abstract int getNetworkId();

    public abstract void setInteractionListener(NativeAdInteractionListener listener);

    public abstract void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback);

    public abstract void destroy();

    public abstract void setDownloadListener(AppDownloadListener listener);

    public abstract int getInteractionType();

    public abstract String getTitle();

    public abstract String getDesc();

    public abstract String getIconUrl();

    public abstract void setMediaListener(NativeADMediaListener listener);

    public abstract Bitmap getAdLogo();

    public abstract void pauseVideo();

    public abstract void resumeVideo();

    public abstract void startVideo();

    public abstract void stopVideo();

    public abstract View getAdChoice();

    public abstract String getCTAText();

    public abstract void bindViewForInteraction(Context context, View view, List<View> clickViews, List<View> creativeViews, View downloadView);

    public abstract void bindMediaView(Context context, ViewGroup mediaView);

    public abstract int getAdPatternType();

    public abstract void bindImageViews(Context context, List<ImageView> imageViews, int defaultImageRes);

    public abstract void connectAdToView(Activity activity, WMNativeAdContainer container, WMNativeAdRender render);
}

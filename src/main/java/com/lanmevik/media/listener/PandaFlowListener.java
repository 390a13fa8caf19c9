package com.lanmevik.media.listener;

import android.view.View;

/**
 * Events of one feed ad requested through PandaFlowManager.
 */
public interface PandaFlowListener {
    void onAdLoaded(View view);

    void onAdError(String error);

    void onAdExposed();

    void onAdClicked();

    void onAdRenderSuccess();

    void onAdClose();
}

// Stand-in for the JUnion ad SDK (com.junion): a plain stand-in of the SDK entry. The ad servers are not here, so start-up fails.
package com.junion;

import android.content.Context;

import com.junion.ad.error.JUnionError;
import com.junion.config.JUnionInitConfig;
import com.junion.listener.JUnionInitListener;

public class JgAds {

    private static final JgAds INSTANCE = new JgAds();

    public static JgAds getInstance() {
        return INSTANCE;
    }

    public void init(Context context, JUnionInitConfig config, JUnionInitListener listener) {
        listener.onInitFailed(new JUnionError(-1, "ad service unavailable"));
    }

    public String getSdkVersion() {
        return "stand-in";
    }
}

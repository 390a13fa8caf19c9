// Stand-in for the BWT ad SDK (com.bwt.top): a plain stand-in of the SDK entry. The ad servers are not here, so start-up fails.
package com.bwt.top;

import android.content.Context;

public class AdSdk {

    public interface InitCallback {
        void onInitResult(boolean isSuccess);
    }

    private static final AdSdk INSTANCE = new AdSdk();

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    public void setBaseHttp(String baseUrl) {
    }

    public void init(Context context, String appId, InitCallback callback) {
        callback.onInitResult(false);
    }
}

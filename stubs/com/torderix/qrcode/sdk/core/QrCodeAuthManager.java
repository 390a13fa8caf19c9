// Stand-in for the BWT transit-code SDK core (com.torderix.qrcode.sdk): a plain stand-in of its code
// authorisation. The code platform cannot be reached, so every request fails.
package com.torderix.qrcode.sdk.core;

import com.torderix.qrcode.sdk.callback.AuthCallback;

public class QrCodeAuthManager {

    private static final QrCodeAuthManager INSTANCE = new QrCodeAuthManager();

    public static QrCodeAuthManager getInstance() {
        return INSTANCE;
    }

    public void requestAuth(String userId, String cityId, String serviceScope, String tag, AuthCallback callback) {
        callback.onFailure("-1", "发码授权服务不可用");
    }
}

// Stand-in for the BWT transit-code SDK core (com.torderix.qrcode.sdk): its log helper, and its session and code
// authorisation calls. The code platform cannot be reached, so every authorisation fails.
package com.torderix.qrcode.sdk.util;

import android.util.Log;

import com.torderix.qrcode.sdk.callback.AuthParams;
import com.torderix.qrcode.sdk.function.Callbacks;

public class Logger {

    private static final String UNAVAILABLE = "授权服务不可用";

    public static void i(String message) {
        Log.i("QrCodeSdk", message);
    }

    public static void authorize(String userId, String cityId, AuthParams authParams, Runnable onSuccess,
                                 Callbacks.StringPairConsumer<String, String> onFailure, String tag) {
        onFailure.accept("-1", UNAVAILABLE);
    }

    public static void authorize(String userId, String cityId, String serviceScope, String tag, AuthParams authParams,
                                 Runnable onSuccess, Callbacks.TriConsumer<Boolean, String, String> onFailure) {
        onFailure.accept(false, "-1", UNAVAILABLE);
    }
}

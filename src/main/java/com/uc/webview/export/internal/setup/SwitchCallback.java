/*
 * Receives the "switch" event from SdCoreSetup and only logs; the value passed in is ignored.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.utility.Log;

final class SwitchCallback implements ValueCallback {
    final SdCoreSetup owner;
    SwitchCallback(SdCoreSetup owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceiveValue(Object value) {
        Log.d(SdCoreSetup.TAG, "switch callback do nothing.");
    }
}

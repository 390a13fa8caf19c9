/*
 * Handles the "setup" event from SdCoreSetup by logging, recording a stat and then stopping the
 * SetupTask passed in as the value.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.utility.Log;

final class SetupCallback implements ValueCallback {
    final SdCoreSetup owner;
    SetupCallback(SdCoreSetup owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceiveValue(Object value) {
        final SetupTask task = (SetupTask) value;
        Log.d(SdCoreSetup.TAG, "setup callback.");
        IWaStat.WaStat.stat("csc_ddstp");
        task.stop();
    }
}

/*
 * Handles the "success" event from SdCoreSetup by logging the task and recording a stat; it
 * changes no state.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.utility.Log;

final class SuccessCallback implements ValueCallback {
    final SdCoreSetup owner;
    SuccessCallback(SdCoreSetup owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // The value must be a SetupTask, or the cast throws ClassCastException before anything is
        // logged.
        final SetupTask task = (SetupTask) value;
        Log.d(SdCoreSetup.TAG, "success " + task);
        IWaStat.WaStat.stat("csc_ddsp");
    }
}

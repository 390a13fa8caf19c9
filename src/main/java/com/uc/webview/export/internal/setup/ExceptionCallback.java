/*
 * Handles the "exception" event that SdCoreSetup registers: it logs the failed task, records a
 * stat, then reports the failure to SdCoreFiles through the owner's application context.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.utility.Log;
import com.uc.webview.export.internal.utility.SdCoreFiles;

final class ExceptionCallback implements ValueCallback {
    final SdCoreSetup owner;
    ExceptionCallback(SdCoreSetup owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceiveValue(Object value) {
        final SetupTask task = (SetupTask) value;
        Log.d(SdCoreSetup.TAG, "exception " + task);
        IWaStat.WaStat.stat("csc_ddep");
        // Any throwable from the report is printed and swallowed, so this callback never throws
        // back to its caller.
        try {
            SdCoreFiles.onSetupException(owner.getContext().getApplicationContext());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

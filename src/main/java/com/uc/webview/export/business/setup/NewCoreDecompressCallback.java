/*
 * Runs when the new core has been decompressed for a BusinessSetupTask. It logs the task and
 * dispatches a setup event, then stores the owner timer's wall and CPU milliseconds as strings on
 * the owner's timing holder and records a stats event.
 */
package com.uc.webview.export.business.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.business.BusinessStats;
import com.uc.webview.export.internal.setup.BaseSetupTask;
import com.uc.webview.export.internal.utility.Log;

final class NewCoreDecompressCallback implements ValueCallback {

    NewCoreDecompressCallback(BusinessSetupTask outer) {
        this.owner = outer;
    }

    @Override
    public final void onReceiveValue(Object result) {
        BaseSetupTask t = (BaseSetupTask) result;
        Log.d(BusinessSetupTask.TAG, "mNewCoreDecompressAndODex " + t.toString());
        BusinessSetupTask.dispatchEvent(owner, "setup", t);
        // The timer is read after dispatchEvent returns, so that call's time counts in both
        // readings.
        owner.timing.elapsedMillis = String.valueOf(owner.timing.timer.getMilis());
        // This is read one statement after the wall-clock value, so the two readings come from
        // slightly different moments.
        owner.timing.elapsedCpuMillis = String.valueOf(owner.timing.timer.getMilisCpu());
        owner.stats.record(BusinessStats.SetupEvent.NEW_CORE_DECOMPRESSED);
    }

    final BusinessSetupTask owner;
}

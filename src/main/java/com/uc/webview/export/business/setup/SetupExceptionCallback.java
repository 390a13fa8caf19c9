/*
 * Handles a failed BusinessSetupTask task: it logs the exception's code and message, records an
 * exception stats event, clears BusinessSetupTask's state and then dispatches an exception event
 * to the owner.
 */
package com.uc.webview.export.business.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.business.BusinessStats;
import com.uc.webview.export.internal.setup.BaseSetupTask;
import com.uc.webview.export.internal.utility.Log;

final class SetupExceptionCallback implements ValueCallback {

    SetupExceptionCallback(BusinessSetupTask outer) {
        this.owner = outer;
    }

    @Override
    public final void onReceiveValue(Object result) {
        BaseSetupTask t = (BaseSetupTask) result;
        // getException() must be non-null here, since this line dereferences it twice.
        Log.d(BusinessSetupTask.TAG, "mExceptionCallback " + t.getException().errCode() + ":" + t.getException().getMessage());
        owner.stats.record(BusinessStats.SetupEvent.EXCEPTION);
        t.getException().errCode();
        // Clearing comes before dispatch, so exception-event handlers run after the clear.
        BusinessSetupTask.clearState();
        BusinessSetupTask.dispatchEvent(owner, "exception", t);
    }

    final BusinessSetupTask owner;
}

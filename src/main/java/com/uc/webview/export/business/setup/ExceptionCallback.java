package com.uc.webview.export.business.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.business.BusinessStats;
import com.uc.webview.export.internal.setup.SetupTask;
import com.uc.webview.export.internal.utility.Log;

/**
 * Records a decompress failure and then ends through endTask, the same step DieCallback ends
 * with.
 */
final class ExceptionCallback implements ValueCallback {

    ExceptionCallback(DecompressTask outer) {
        this.owner = outer;
    }

    @Override
    public final void onReceiveValue(Object result) {
        // Any value that is not a SetupTask throws ClassCastException here.
        SetupTask t = (SetupTask) result;
        Log.d(DecompressTask.TAG, "exception " + t);
        owner.stats.record(BusinessStats.DecompressEvent.EXCEPTION);
        DecompressTask.endTask(owner, t);
    }

    final DecompressTask owner;
}

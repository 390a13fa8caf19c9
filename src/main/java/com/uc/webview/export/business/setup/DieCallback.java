/*
 * Runs when a DecompressTask's setup task dies: it logs the task, stats the owner's stats value as
 * a string, saves and uploads stats only when upload is enabled, then ends the task through
 * endTask.
 */
package com.uc.webview.export.business.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.interfaces.IWaStat.WaStat;
import com.uc.webview.export.internal.setup.SetupTask;
import com.uc.webview.export.internal.utility.Log;
import com.uc.webview.export.internal.utility.TextUtil2;

final class DieCallback implements ValueCallback {

    DieCallback(DecompressTask outer) {
        this.owner = outer;
    }

    @Override
    public final void onReceiveValue(Object result) {
        SetupTask t = (SetupTask) result;
        Log.d(DecompressTask.TAG, "die " + t);
        WaStat.stat("bs_dec_od", Long.toString(owner.stats.value), 1);
        if (TextUtil2.isUploadEnabled()) {
            WaStat.saveData();
            WaStat.upload();
        }
        // endTask runs whether or not the upload branch was taken.
        DecompressTask.endTask(owner, t);
    }

    final DecompressTask owner;
}

/*
 * Handles the result of a file-deletion setup task for a BusinessSetupTask. It logs the task,
 * dispatches an event to the owner and records a stats event, then picks the next step from the
 * task's init type. A new-zip type starts decompression with two string options read from the
 * owner, an old-dex-dir type restarts the owner, and any other type stops here.
 */
package com.uc.webview.export.business.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.business.BusinessStats;
import com.uc.webview.export.internal.setup.BaseSetupTask;
import com.uc.webview.export.internal.utility.Log;

final class DeleteFileCallback implements ValueCallback {

    DeleteFileCallback(BusinessSetupTask outer) {
        this.owner = outer;
    }

    @Override
    public final void onReceiveValue(Object result) {
        BaseSetupTask t = (BaseSetupTask) result;
        Log.d(BusinessSetupTask.TAG, "mDeleteFileFinish " + t.toString());
        BusinessSetupTask.dispatchEvent(owner, "be_del_fi", t);
        owner.stats.record(BusinessStats.SetupEvent.FILES_DELETED);
        // The constant is the receiver of equals, so a null init type matches neither branch and
        // no further step runs.
        if ("bit_by_new_zip_file".equals(t.getInitType())) {
            DecompressTask.startDecompress((String) owner.getOption("bo_dec_r_p"), (String) owner.getOption("bo_new_ucm_zf"));
        } else if ("bit_by_old_dex_dir".equals(t.getInitType())) {
            BusinessSetupTask.restartFromOldDexDir(owner);
        }
    }

    final BusinessSetupTask owner;
}

// Stand-in for the UC WebView core SDK (com.uc.webview.export): a plain stand-in of the core decompress task;
// no UC core archive is present, so nothing is decompressed. endTask is the step that ends
// the task.
package com.uc.webview.export.business.setup;

import com.uc.webview.export.business.BusinessStats;
import com.uc.webview.export.internal.setup.SetupTask;

public class DecompressTask extends SetupTask {

    static final String TAG = "DecompressTask";

    final BusinessStats stats = new BusinessStats();

    static void startDecompress(String archivePath, String targetDir) {
    }

    static void endTask(DecompressTask owner, SetupTask task) {
        owner.stop();
    }
}

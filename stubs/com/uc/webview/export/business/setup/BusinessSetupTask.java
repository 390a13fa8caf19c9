// Stand-in for the UC WebView core SDK (com.uc.webview.export): a plain stand-in of the business setup task,
// with the helpers its callbacks use (dispatchEvent hands an event on,
// restartFromOldDexDir starts again from the old dex folder, clearState has nothing to clear here).
package com.uc.webview.export.business.setup;

import android.os.SystemClock;

import com.uc.webview.export.business.BusinessStats;
import com.uc.webview.export.internal.setup.BaseSetupTask;
import com.uc.webview.export.internal.setup.SetupTask;

public class BusinessSetupTask extends SetupTask {

    static final String TAG = "BusinessSetupTask";

    final BusinessStats stats = new BusinessStats();
    final Timing timing = new Timing();

    static final class Timer {
        private final long start = SystemClock.elapsedRealtime();
        private final long startCpu = SystemClock.currentThreadTimeMillis();

        long getMilis() {
            return SystemClock.elapsedRealtime() - start;
        }

        long getMilisCpu() {
            return SystemClock.currentThreadTimeMillis() - startCpu;
        }
    }

    static final class Timing {
        final Timer timer = new Timer();
        String elapsedMillis;
        String elapsedCpuMillis;
    }

    static void dispatchEvent(BusinessSetupTask owner, String event, BaseSetupTask task) {
        owner.callback(event);
    }

    static void restartFromOldDexDir(BusinessSetupTask owner) {
        owner.start();
    }

    static void clearState() {
    }
}

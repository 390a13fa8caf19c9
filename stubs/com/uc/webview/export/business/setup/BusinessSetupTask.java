// Stand-in for the UC WebView core SDK (com.uc.webview.export): a plain stand-in of the business setup task,
// with the decompiler's accessor names its callbacks use (access$9200 hands an event on,
// access$9500 starts again from the old dex folder, access$9600 has nothing to clear here).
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

    static void access$9200(BusinessSetupTask owner, String event, BaseSetupTask task) {
        owner.callback(event);
    }

    static void access$9500(BusinessSetupTask owner) {
        owner.start();
    }

    static void access$9600() {
    }
}

/*
 * Finds a core file path through SdCoreFiles and starts a child SetupTask with that path as its
 * zip file. run checks a global option, registers the four event callbacks, fetches the path,
 * adjusts the verify policy from a parameter, then builds and starts the task. A UCSetupException
 * goes to the "exception" callback, and stat records the stage reached and is logged at the end.
 */
package com.uc.webview.export.internal.setup;

import com.uc.webview.export.extension.UCCore;
import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.utility.Log;
import com.uc.webview.export.internal.utility.SdCoreFiles;
import com.uc.webview.export.internal.utility.TextUtil2;

public class SdCoreSetup extends SetupBase {
    /**
     * Log tag shared by this setup and its four callbacks; it also prefixes the message of the
     * not-found exception.
     */
    static String TAG = "ap";
    /**
     * The flags are stage markers: run assigns them to stat and logs stat in its finally block,
     * with FLAG_2 as the starting value.
     */
    private static long FLAG_1 = 1;     // 0000 0001
    private static long FLAG_2 = 2;     // 0000 0010
    private static long FLAG_4 = 4;     // 0000 0100
    private static long FLAG_8 = 8;     // 0000 1000
    private static long FLAG_16 = 16;   // 0001 0000

    @Override
    public void run() {
        long stat = FLAG_2;
        try {
            IWaStat.WaStat.stat("csc_scftc");
            // Any value other than "0", null included, returns here before callbacks are
            // registered, leaving stat at FLAG_16; the finally block still logs it.
            if (!"0".equals(UCCore.getGlobalOption("process_private_data_dir_suffix"))) {
                stat = FLAG_16;
                return;
            }
            onEvent("success", new SuccessCallback(SdCoreSetup.this))
                    .onEvent("exception", new ExceptionCallback(SdCoreSetup.this))
                    .onEvent("setup", new SetupCallback(SdCoreSetup.this))
                    .onEvent("switch", new SwitchCallback(SdCoreSetup.this));
            String dpf = SdCoreFiles.getDecFilePath(getContext().getApplicationContext());
            Log.d(TAG, ".run sdCoreDecFilePath: " + dpf);
            if (TextUtil2.isEmpty(dpf)) {
                stat = FLAG_8;
                IWaStat.WaStat.stat("csc_scfe");
                throw new UCSetupException(3036, TAG + " not found uc core");
            }

            stat = FLAG_4;
            // With vp 0, "sc_vrfaha" gives 0xc000007f (bits 31, 30 and 0 to 6 set), and
            // "sc_vrfahs" then clears bit 31, giving 0x4000007f; any other parameter leaves vp as
            // passed in the options.
            Integer vp = (Integer) mOptions.get("VERIFY_POLICY");
            String vpm = UCCore.getParam("sc_vrfplc");
            if ("sc_vrfaha".equals(vpm)) {
                vp |= 0xc000007f;
            } else if ("sc_vrfahs".equals(vpm)) {
                vp |= 0xc000007f;
                vp &= 0x7fffffff;
            }

            IWaStat.WaStat.stat("csc_scfd");
            boolean testInDynamicModeRemoveThis = true;
            // The child task gets this setup as parent and inherits its callbacks and options;
            // only ucmZipFile carries a path, and the other file options are set to null.
            SetupTask task = new SetupBuilder()
                    .setParent(SdCoreSetup.this)
                    .setCallbacks(mCallbacks)
                    .setOptions(mOptions)
                    .setup("VERIFY_POLICY", vp)
                    .setup("dexFilePath", null)
                    .setup("soFilePath", null)
                    .setup("resFilePath", null)
                    .setup("ucmCfgFile", null)
                    .setup("ucmKrlDir", null)
                    .setup("ucmZipFile", dpf)
                    .setup("scst_flag", testInDynamicModeRemoveThis)
                    .setup("bo_enable_load_class", false);

            mCallbacks = null;
            // reset crash flag.
            resetCrashFlag();
            task.start();
        } catch (UCSetupException e) {
            // Handed to the "exception" callback with this task, as the other setup tasks report
            // a failure.
            mException = e;
            callback("exception");
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            Log.d(TAG, ".run stat: " + stat);
        }
    }
}

// Stand-in for the other city's metro code SDK (transit.sdk.intercon): which of its environments is used.
package transit.sdk.intercon.qrcode.config;

import android.content.Context;

import com.obneto.iafc.intercon.Comm;

public class EnvConfig {

    public static boolean debug = false;

    /** The environment tag, compared by callers with Comm.PRODUCE and Comm.TEST. */
    public static String getEnvironment(Context context) {
        return String.valueOf(debug ? Comm.TEST : Comm.PRODUCE);
    }
}

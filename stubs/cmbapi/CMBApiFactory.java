// Stand-in for the China Merchants Bank SDK (cmbapi): hands out the one stand-in API object.
package cmbapi;

import android.content.Context;

public class CMBApiFactory {

    private static CMBApi api;

    public static synchronized CMBApi createCMBAPI(Context context, String appId) {
        if (api == null) {
            api = new CMBApi();
        }
        return api;
    }

    public static synchronized void destroyCMBAPI() {
        api = null;
    }
}

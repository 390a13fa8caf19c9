// Stand-in for the China Merchants Bank SDK (cmbapi): a plain stand-in. The bank's client is not
// installed, a request goes nowhere, and any answer read from an intent is "cancelled" (-2).
package cmbapi;

import android.content.Intent;

public class CMBApi {

    private static final int RESP_CANCELLED = -2;

    public boolean isCMBAppInstalled() {
        return false;
    }

    public void sendReq(CMBRequest request) {
    }

    public void handleIntent(Intent intent, CMBEventHandler handler) {
        if (handler != null) {
            CMBResponse response = new CMBResponse();
            response.respCode = RESP_CANCELLED;
            response.respMsg = "用户取消";
            handler.onResp(response);
        }
    }
}

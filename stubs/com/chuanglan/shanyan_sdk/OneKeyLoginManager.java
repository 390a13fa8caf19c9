// Stand-in for the Shanyan one-key sign-in SDK (com.chuanglan): a plain stand-in. The carrier's
// number service cannot be reached, so initialisation, number fetch and sign-in all fail and the
// user is not signed in.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;

public class OneKeyLoginManager {

    private static final int CODE_UNAVAILABLE = 1023;
    private static final String MSG_UNAVAILABLE = "一键登录服务不可用";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
    }

    public void init(Context context, String appId, InitListener listener) {
        listener.getInitStatus(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
    }

    public void loginAuth(OneKeyLoginListener listener) {
        listener.getOneKeyLoginStatus(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
    }
}

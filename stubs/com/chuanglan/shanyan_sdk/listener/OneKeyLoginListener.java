// Stand-in for the Shanyan one-key sign-in SDK (com.chuanglan): result of the sign-in.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}

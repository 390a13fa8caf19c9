// Stand-in for the Shanyan one-key sign-in SDK (com.chuanglan): result of initialisation.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}

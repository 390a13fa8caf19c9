// Stand-in for the Shanyan one-key sign-in SDK (com.chuanglan): result of fetching the phone number in advance.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}

// Stand-in for the BWT transit-code SDK (com.torderix.yisdk): takes the signed authorisation the SDK asked for.
package com.torderix.yisdk.yisdkinterface;

public interface OnYXAuthApplyCallBack {
    void needAuthCallBack(String message, String signature, String signType);
}

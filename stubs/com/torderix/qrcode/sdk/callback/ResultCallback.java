// Stand-in for the BWT transit-code SDK core (com.torderix.qrcode.sdk): the outcome of a rule sync.
package com.torderix.qrcode.sdk.callback;

public interface ResultCallback {

    void onSuccess();

    void onFailure(String errorCode, String errorMessage);
}

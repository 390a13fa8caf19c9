// Stand-in for the BWT transit-code SDK core (com.torderix.qrcode.sdk): the outcome of a code authorisation.
package com.torderix.qrcode.sdk.callback;

public interface AuthCallback {

    void onSuccess();

    void onFailure(String errorCode, String errorMessage);

    void onRetry();
}

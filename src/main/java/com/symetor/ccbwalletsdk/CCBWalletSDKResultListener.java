package com.symetor.ccbwalletsdk;

/**
 * Receives the JSON result of a wallet SDK scan.
 */
public interface CCBWalletSDKResultListener {
    void onResult(String result);
}

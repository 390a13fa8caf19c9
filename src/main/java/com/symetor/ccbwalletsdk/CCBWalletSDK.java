package com.symetor.ccbwalletsdk;

import android.app.Activity;
import android.content.Context;

import com.ccbsdk.api.CCBSDK;
import com.symetor.ccbwalletsdk.a.OcrHelper;

import java.util.Map;

/**
 * Entry of the wallet SDK: the OCR scans run through OcrHelper, the bank's H5 pages through CCBSDK.
 */
public class CCBWalletSDK {

    public static void initContext(Context context) {
        OcrHelper.getInstance().setContext(context);
    }

    /** Sets the session key that each OCR scan needs; the picture size limit stays as it is. */
    public static void initWithKey(String key) {
        OcrHelper.getInstance().configure(key, OcrHelper.getInstance().timeout);
    }

    public static void openOcrFront(Activity activity, CCBWalletSDKResultListener listener) {
        OcrHelper.getInstance().scanIdCardFront(activity, listener);
    }

    public static void openOcrBack(Activity activity, CCBWalletSDKResultListener listener) {
        OcrHelper.getInstance().scanIdCardBack(activity, listener);
    }

    public static void openOcrBankCard(Activity activity, CCBWalletSDKResultListener listener) {
        OcrHelper.getInstance().scanBankCard(activity, listener);
    }

    public static void intoCustomizedH5Activity(Activity activity, String productId, String scanId,
                                                Map<String, String> h5Content, String activityClassName) {
        CCBSDK.instance().intoCustomizedH5Activity(activity, productId, scanId, h5Content, activityClassName);
    }
}

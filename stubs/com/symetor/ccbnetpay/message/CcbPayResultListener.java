// Stand-in for the China Construction Bank mobile SDK (com.symetor.ccbnetpay): the outcome of a CCB payment.
package com.symetor.ccbnetpay.message;

import java.util.Map;

public interface CcbPayResultListener {

    void onSuccess(Map<String, String> result);

    void onFailed(String error);
}

// Stand-in for the UnionPay SDK: a plain stand-in; no payment is made, every payment comes back
// as cancelled ("pay_result" = "cancel").
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class UPPayAssistEx {

    private static final int REQUEST_PAY = 10;

    public static void startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        if (context instanceof Activity) {
            Bundle extras = new Bundle();
            extras.putString("pay_result", "cancel");
            UPResultActivity.answer((Activity) context, REQUEST_PAY, extras);
        }
    }
}

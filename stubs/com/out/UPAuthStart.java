// Stand-in for the UnionPay sign-up helper (com.out): a plain stand-in; no contract is signed, the
// signing comes back as cancelled (status "02").
package com.out;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.unionpay.UPResultActivity;

import java.util.HashMap;

public class UPAuthStart {

    private static final int REQUEST_AUTH = 1011;

    public static void nonSecertSigning(Activity activity, String appId, String scope, String planId) {
        Bundle extras = new Bundle();
        extras.putString("status_code", "02");
        extras.putString("errormsg", "用户取消签约");
        UPResultActivity.answer(activity, REQUEST_AUTH, extras);
    }

    /** The sign-up answer in an activity result, or null when the intent holds none. */
    public static HashMap<String, String> UPAuthActivityResult(Intent data) {
        if (data == null || data.getStringExtra("status_code") == null) {
            return null;
        }
        HashMap<String, String> result = new HashMap<>();
        for (String key : new String[]{"status_code", "errormsg", "authcode"}) {
            if (data.getStringExtra(key) != null) {
                result.put(key, data.getStringExtra(key));
            }
        }
        return result;
    }
}

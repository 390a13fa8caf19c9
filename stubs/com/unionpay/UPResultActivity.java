// Stand-in for the UnionPay SDK: the screen that stands for the UnionPay client. It opens nothing
// and at once hands the extras it was given (a cancelled answer) back to the caller as its result.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UPResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtras(getIntent()));
        finish();
    }

    /** Starts the stand-in screen, which answers with these extras. */
    public static void answer(Activity activity, int requestCode, Bundle extras) {
        activity.startActivityForResult(new Intent(activity, UPResultActivity.class).putExtras(extras), requestCode);
    }
}

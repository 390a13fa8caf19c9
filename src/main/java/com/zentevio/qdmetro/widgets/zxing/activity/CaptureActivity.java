package com.zentevio.qdmetro.widgets.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The older screens' scanner: runs the app's code scanner (module/common/CaptureActivity) and
 * answers with result code 3333 and the decoded text under "resultString", as those screens read
 * it. A cancelled scan answers nothing.
 */
public class CaptureActivity extends Activity {
    public static final int RESULT_SCANNED = 3333;
    static final int REQUEST_SCAN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(this, com.zentevio.qdmetro.module.common.CaptureActivity.class), REQUEST_SCAN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            Intent answer = new Intent();
            answer.putExtra("resultString",
                    data.getStringExtra(com.zentevio.qdmetro.module.common.CaptureActivity.EXTRA_RESULT));
            setResult(RESULT_SCANNED, answer);
        }
        finish();
    }
}

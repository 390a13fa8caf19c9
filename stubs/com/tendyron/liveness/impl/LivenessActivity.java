// Stand-in for the Tendyron liveness camera SDK: the screen that stands for the liveness camera;
// with no camera it ends at once as cancelled.
package com.tendyron.liveness.impl;

import android.app.Activity;
import android.os.Bundle;

public class LivenessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

// Stand-in for the Tendyron liveness camera SDK: a plain stand-in. There is no liveness camera,
// so a check always comes back cancelled and gives no face images.
package com.tendyron.liveness.impl;

import android.app.Activity;
import android.content.Intent;

import java.util.Collections;
import java.util.List;

public class LivenessInstance implements LivenessInterface {

    private static final LivenessInstance INSTANCE = new LivenessInstance();

    public static LivenessInterface getInstance() {
        return INSTANCE;
    }

    @Override
    public void startLivenessActivityForResult(Activity activity, int requestCode, int level, boolean voice, int[] motions, int motionCount) {
        activity.startActivityForResult(new Intent(activity, LivenessActivity.class), requestCode);
    }

    @Override
    public List<byte[]> getLivenessResultImages(Intent data, int quality) {
        return Collections.emptyList();
    }

    @Override
    public String getLivenessErrorMessage(int resultCode) {
        return "活体检测不可用";
    }
}

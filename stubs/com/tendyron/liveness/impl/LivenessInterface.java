// Stand-in for the Tendyron liveness camera SDK: what the app calls on it.
package com.tendyron.liveness.impl;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

public interface LivenessInterface {

    void startLivenessActivityForResult(Activity activity, int requestCode, int level, boolean voice, int[] motions, int motionCount);

    List<byte[]> getLivenessResultImages(Intent data, int quality);

    String getLivenessErrorMessage(int resultCode);
}

// Stand-in for the camera scanner of com.wak.zxing: a plain stand-in for the light sensor that
// would switch the torch; without a sensor reading it leaves the torch alone.
package com.wak.zxing.decode;

import android.content.Context;

import com.wak.zxing.camera.CameraManager;

public class AmbientLightManager {

    public AmbientLightManager(Context context) {
    }

    public void start(CameraManager cameraManager) {
    }

    public void stop() {
    }
}

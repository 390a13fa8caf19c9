// Stand-in for the camera scanner of com.wak.zxing: a plain stand-in for the decode loop. With no
// camera frames there is nothing to decode, so the listener is never called.
package com.wak.zxing.decode;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.wak.zxing.camera.CameraManager;

import java.util.Collection;

public class CaptureHandler extends Handler {

    public CaptureHandler(Collection<BarcodeFormat> decodeFormats, String characterSet,
                          CameraManager cameraManager, OnHandleDecodeListener listener) {
        super(Looper.getMainLooper());
    }

    public void quitSynchronously() {
        removeCallbacksAndMessages(null);
    }
}

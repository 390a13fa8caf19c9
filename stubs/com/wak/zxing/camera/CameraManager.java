// Stand-in for the camera scanner of com.wak.zxing: a plain stand-in for the camera device. The
// driver "opens" and keeps the torch setting, but no preview frames arrive.
package com.wak.zxing.camera;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.View;

import java.io.IOException;

public class CameraManager {

    private boolean open;
    private boolean torch;

    public CameraManager(Context context, View scanView) {
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (holder == null) {
            throw new IOException("no surface");
        }
        open = true;
    }

    public synchronized boolean isOpen() {
        return open;
    }

    public synchronized void closeDriver() {
        open = false;
        torch = false;
    }

    public synchronized void setTorch(boolean newSetting) {
        if (open) {
            torch = newSetting;
        }
    }
}

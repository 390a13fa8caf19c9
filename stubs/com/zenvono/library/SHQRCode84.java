/*
 * with() returns a Builder that owns one instance and sets its listener fields directly;
 * startQRCode and stopQRCode only toggle running, and destroyQRCode also clears all four
 * listeners.
 */
package com.zenvono.library;

import transit.sdk.intercon.qrcode.ShBlueToothListener;
import transit.sdk.intercon.qrcode.ShCheckDeviceListener;
import transit.sdk.intercon.qrcode.ShInsideQrCodeListener;
import transit.sdk.intercon.qrcode.ShQrCodeListener;

/**
 * Stand-in for the Shanghai metro code generator (not the real one, which can't be had): it keeps
 * its listeners and whether it runs, and no code arrives.
 */
public class SHQRCode84 {

    private ShBlueToothListener blueToothListener;
    private ShCheckDeviceListener checkDeviceListener;
    private ShInsideQrCodeListener insideQrCodeListener;
    private ShQrCodeListener qrCodeListener;
    private boolean running;

    public static Builder with() {
        return new Builder();
    }

    public void startQRCode(boolean updateOsn) {
        running = true;
    }

    public void stopQRCode() {
        running = false;
    }

    public void destroyQRCode() {
        running = false;
        blueToothListener = null;
        checkDeviceListener = null;
        insideQrCodeListener = null;
        qrCodeListener = null;
    }

    public static class Builder {
        private final SHQRCode84 code = new SHQRCode84();

        public Builder setOnBlueToothListener(ShBlueToothListener listener) {
            code.blueToothListener = listener;
            return this;
        }

        public Builder setOnCheckDeviceListener(ShCheckDeviceListener listener) {
            code.checkDeviceListener = listener;
            return this;
        }

        public Builder setOnInSideGetQrCodeListener(ShInsideQrCodeListener listener) {
            code.insideQrCodeListener = listener;
            return this;
        }

        public Builder setOnQrCodeListener(ShQrCodeListener listener) {
            code.qrCodeListener = listener;
            return this;
        }

        public SHQRCode84 build() {
            return code;
        }
    }
}

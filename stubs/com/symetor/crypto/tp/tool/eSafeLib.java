package com.symetor.crypto.tp.tool;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the bank's eSafe security library (not the real one, which can't be had). It
 * carries the gateway identifiers and "encrypts" a message as Base64 of its UTF-8 bytes, which the
 * backend stand-in's replies use too. The app-key check can't be made here, so verify() refuses.
 */
public class eSafeLib {

    private final String appName;
    private final String appKey;

    public eSafeLib(Context context, String appKey) {
        this.appName = context.getPackageName();
        this.appKey = appKey;
    }

    /** The bank's app-key verification is not available: never passes. */
    public boolean verify() {
        return false;
    }

    public String tranEncrypt(String plain) {
        if (plain == null) {
            return null;
        }
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Throws IllegalArgumentException when the text is not Base64. */
    public String tranDecrypt(String cipher) {
        if (cipher == null) {
            return null;
        }
        return new String(Base64.decode(cipher, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    public String getSYS_CODE() {
        return appKey;
    }

    public String getAPP_NAME() {
        return appName;
    }

    public String getMP_CODE() {
        return "android";
    }

    public String getVersion() {
        return "1.0";
    }
}

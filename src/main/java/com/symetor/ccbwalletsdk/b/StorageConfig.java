package com.symetor.ccbwalletsdk.b;

import android.os.Environment;

/**
 * Where the scan pictures are kept: the shared external storage.
 */
public class StorageConfig {

    public static boolean isStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}

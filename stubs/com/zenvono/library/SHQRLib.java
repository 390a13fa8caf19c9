package com.zenvono.library;

import android.app.Activity;

/**
 * Stand-in for the Shanghai metro code library (not the real one, which can't be had): init only
 * keeps the rider's details; no code service stands behind it.
 */
public class SHQRLib {
    public static final int PRODUCE = 1;
    public static final int TEST = 0;

    static String orgId;
    static String userId;
    static int environment;

    public static void init(Activity activity, String orgID, String userID, String rawCode, String publicKey, int env) {
        orgId = orgID;
        userId = userID;
        environment = env;
    }
}

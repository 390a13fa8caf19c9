package com.obneto.iafc.intercon;

import android.content.Context;

import com.obneto.iafc.intercon.Model.RequestResultModel;

import org.json.JSONObject;

/**
 * Stand-in for the interconnection SDK's session (see InterconClient): initSDK opens it and keeps
 * the access token the platform hands back.
 */
public class Comm {
    public static final int PRODUCE = 1;
    public static final int TEST = 0;

    static String appId;
    static String userId;
    static String accessToken;

    public static RequestResultModel initSDK(Context context, String appID, String userID, int environment) {
        appId = appID;
        userId = userID;
        accessToken = null;
        RequestResultModel result = InterconClient.post("/intercon/comm/initSDK", "environment", environment);
        if (result.getCode() == 1000 && result.getData() != null) {
            try {
                accessToken = new JSONObject(result.getData()).optString("accessToken", null);
            } catch (Exception ignored) {
                // data without a token: the session stays without one
            }
        }
        return result;
    }

    public static void unInitSDK(Context context) {
        appId = null;
        userId = null;
        accessToken = null;
    }
}

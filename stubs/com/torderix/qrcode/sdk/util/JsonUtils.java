// Stand-in for the BWT transit-code SDK core (com.torderix.qrcode.sdk): JSON through Gson.
package com.torderix.qrcode.sdk.util;

import com.google.gson.Gson;

public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}

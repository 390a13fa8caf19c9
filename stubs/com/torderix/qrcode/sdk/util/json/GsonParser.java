// Stand-in for the BWT transit-code SDK core (com.torderix.qrcode.sdk): JSON parsing through Gson.
package com.torderix.qrcode.sdk.util.json;

import com.google.gson.Gson;

public class GsonParser {

    public <T> T parse(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}

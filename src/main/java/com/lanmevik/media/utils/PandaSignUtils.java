package com.lanmevik.media.utils;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Signs an ad request: the MD5, in lower-case hex, of the request's JSON.
 */
public class PandaSignUtils {

    public static String getSign(Object model) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(new Gson().toJson(model).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}

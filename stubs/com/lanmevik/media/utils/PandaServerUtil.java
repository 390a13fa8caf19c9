package com.lanmevik.media.utils;

/**
 * Stand-in for the ad office's config server (not the real service, which can't be had): it
 * answers every request with an error, so no ad config arrives and no ad is shown.
 */
public class PandaServerUtil {

    public static String getAppInfo(String appAdId) {
        return "Error: no ad service";
    }
}

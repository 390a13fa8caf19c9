package com.lanmevik.media.data;

import com.lanmevik.media.base.YTBaseData;

/**
 * The app's entry in the ad config.
 */
public class YTAdAppData extends YTBaseData {
    public String appId;
    public String appName;
}

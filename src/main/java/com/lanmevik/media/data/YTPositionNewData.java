package com.lanmevik.media.data;

import com.lanmevik.media.base.YTBaseData;

/**
 * One ad position of the config: its placement type, the ad network (provider) that fills it, the
 * network's position id, and the weight that orders positions of the same type.
 */
public class YTPositionNewData extends YTBaseData {
    public String type;
    public String provider;
    public String positionId;
    public int weight;
}

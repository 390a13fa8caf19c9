package com.lanmevik.media.data;

import com.lanmevik.media.base.YTBaseData;

import java.util.List;

/**
 * The ad config server's reply, as stored under AD_MESSAGE_DATA.
 */
public class YTAdRespData extends YTBaseData {
    public String code;
    public YTAdAppData app;
    public List<YTPositionNewData> positions;
}

/*
 * Holds ad configuration: a city code defaulting to the manager's app ad id, nested app data and a
 * list of position entries.
 */
package com.lanmevik.media.data;

import com.lanmevik.media.PandaMediaManager;

import java.util.ArrayList;
import java.util.List;

public class YTAdMsgData extends YTAdAppData{
    public String cityCode= PandaMediaManager.AppAdId;
    public YTAdAppData adAppData=new YTAdAppData();
    public List<YTPositionNewData> ytPositionDataNewList =new ArrayList<>();
}

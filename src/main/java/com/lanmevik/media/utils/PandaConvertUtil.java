/*
 * Copies the config server's reply into a new YTAdMsgData: the app entry with its id and name,
 * then the positions. A null reply gives null, and a missing app or position list is skipped.
 */
package com.lanmevik.media.utils;

import com.lanmevik.media.data.YTAdMsgData;
import com.lanmevik.media.data.YTAdRespData;

/**
 * Turns the config server's reply into the config the managers read.
 */
public class PandaConvertUtil {

    public static YTAdMsgData response2DataNew(YTAdRespData respData) {
        if (respData == null) {
            return null;
        }
        YTAdMsgData data = new YTAdMsgData();
        if (respData.app != null) {
            data.adAppData = respData.app;
            data.appId = respData.app.appId;
            data.appName = respData.app.appName;
        }
        if (respData.positions != null) {
            // Positions are appended to the new object's own list, in reply order.
            data.ytPositionDataNewList.addAll(respData.positions);
        }
        return data;
    }
}

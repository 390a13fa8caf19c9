/*
 * Returns a new, default MyLocationStyle on every call; the context argument is not read.
 */
package com.zentevio.qdmetro.module.route.function;

import android.content.Context;

import com.amap.api.maps.model.MyLocationStyle;

/**
 * 地图“我的位置”蓝点样式（路线图、路线详情共用）。
 */
public class MyLocationHelper {

    public static MyLocationStyle getMyLocationStyle(Context context) {
        return new MyLocationStyle();
    }
}

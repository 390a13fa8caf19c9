// Stand-in for the JUnion ad SDK (com.junion): events of a feed ad.
package com.junion.ad.listener;

import com.junion.ad.bean.NativeExpressAdInfo;
import com.junion.ad.error.JUnionError;

import java.util.List;

public interface NativeExpressAdListener {

    void onAdReceive(List<NativeExpressAdInfo> adInfos);

    void onAdExpose(NativeExpressAdInfo adInfo);

    void onAdClick(NativeExpressAdInfo adInfo);

    void onAdClose(NativeExpressAdInfo adInfo);

    void onRenderFailed(NativeExpressAdInfo adInfo, JUnionError error);

    void onAdFailed(JUnionError error);
}

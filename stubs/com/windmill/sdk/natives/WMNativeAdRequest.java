// Stand-in for the ToBid/WindMill ad mediation SDK (com.windmill.sdk): a request for feed ads.
package com.windmill.sdk.natives;

import java.util.Map;

public class WMNativeAdRequest {

    final String placementId;

    public WMNativeAdRequest(String placementId, String userId, int adCount, Map<String, Object> options) {
        this.placementId = placementId;
    }
}

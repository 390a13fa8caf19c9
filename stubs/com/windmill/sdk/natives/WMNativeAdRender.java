// Stand-in for the ToBid/WindMill ad mediation SDK (com.windmill.sdk): the app's drawer of a feed ad.
package com.windmill.sdk.natives;

public interface WMNativeAdRender {
}

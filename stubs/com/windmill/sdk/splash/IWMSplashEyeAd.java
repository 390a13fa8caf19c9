// Stand-in for the ToBid/WindMill ad mediation SDK (com.windmill.sdk): the small splash ad left after a splash.
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
}

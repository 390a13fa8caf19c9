// Stand-in for the ToBid/WindMill ad mediation SDK (com.windmill.sdk): an interstitial ad; none arrives.
package com.windmill.sdk.interstitial;

public class WMInterstitialAd {
}

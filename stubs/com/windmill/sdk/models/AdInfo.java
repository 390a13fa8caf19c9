// Stand-in for the ToBid/WindMill ad mediation SDK (com.windmill.sdk): what is known of a shown ad.
package com.windmill.sdk.models;

public class AdInfo {
}

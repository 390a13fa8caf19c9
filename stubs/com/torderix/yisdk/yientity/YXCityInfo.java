// Stand-in for the BWT transit-code SDK (com.torderix.yisdk): a city the SDK serves.
package com.torderix.yisdk.yientity;

public class YXCityInfo {
}

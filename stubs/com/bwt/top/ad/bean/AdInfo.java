// Stand-in for the BWT ad SDK (com.bwt.top): a received ad. No ad is ever received from the stand-in.
package com.bwt.top.ad.bean;

public class AdInfo {
}

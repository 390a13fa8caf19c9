// Stand-in for the JUnion ad SDK (com.junion): what every received ad offers. No ad is ever received from the stand-in.
package com.junion.ad.bean;

public abstract class BaseAdInfo {

    public int getBidPrice() {
        return 0;
    }

    public void sendWinNotice(int price) {
    }

    public void sendLossNotice(int price, int reason) {
    }

    public void release() {
    }
}

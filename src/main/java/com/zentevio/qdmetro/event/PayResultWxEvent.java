package com.zentevio.qdmetro.event;

/**
 * 微信支付结果消息, carrying the WeChat response's errCode.
 */
public class PayResultWxEvent {
    private int respCode;

    public PayResultWxEvent(int respCode) {
        this.respCode = respCode;
    }

    public int getRespCode() {
        return respCode;
    }
}

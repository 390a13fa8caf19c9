package com.zentevio.qdmetro.event;

import android.content.Intent;

/**
 * 招行支付结果消息, carrying the intent that the CMB app returned with.
 */
public class PayResultCmbEvent {
    private Intent intent;

    public PayResultCmbEvent(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}

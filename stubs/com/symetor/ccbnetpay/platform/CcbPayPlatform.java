// Stand-in for the China Construction Bank mobile SDK (com.symetor.ccbnetpay): a plain stand-in of the CCB
// payment. Neither the CCB app nor its payment pages can be reached, so no order is paid: every
// payment fails.
package com.symetor.ccbnetpay.platform;

import android.app.Activity;

import com.symetor.ccbnetpay.message.CcbPayResultListener;

public class CcbPayPlatform extends Platform {

    private final CcbPayResultListener listener;

    private CcbPayPlatform(CcbPayResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void pay() {
        if (listener != null) {
            listener.onFailed("建行支付不可用，未支付");
        }
    }

    public static class Builder {
        private CcbPayResultListener listener;

        public Builder setActivity(Activity activity) {
            return this;
        }

        public Builder setListener(CcbPayResultListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setParams(String params) {
            return this;
        }

        public Builder setPayStyle(PayStyle payStyle) {
            return this;
        }

        public Platform build() {
            return new CcbPayPlatform(listener);
        }
    }
}

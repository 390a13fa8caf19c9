// Stand-in for Alipay's embedded transit-code SDK (com.alipay.android.phone.inside): a request for a transit code.
package com.alipay.android.phone.inside.api.model.traffic;

public class UnifyTrafficGenModel {

    private String platformAuthSign;
    private String platformBizContent;

    public void setPlatformAuthSign(String platformAuthSign) {
        this.platformAuthSign = platformAuthSign;
    }

    public void setPlatformBizContent(String platformBizContent) {
        this.platformBizContent = platformBizContent;
    }
}

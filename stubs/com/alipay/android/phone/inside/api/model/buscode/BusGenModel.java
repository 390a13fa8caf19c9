// Stand-in for Alipay's embedded transit-code SDK (com.alipay.android.phone.inside): a request for a bus code.
package com.alipay.android.phone.inside.api.model.buscode;

public class BusGenModel {

    private String cardType;

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}

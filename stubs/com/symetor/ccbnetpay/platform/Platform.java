// Stand-in for the China Construction Bank mobile SDK (com.symetor.ccbnetpay): the base of a payment platform.
package com.symetor.ccbnetpay.platform;

public abstract class Platform {

    public enum PayStyle {
        APP_PAY, H5_PAY, APP_OR_H5_PAY
    }

    public abstract void pay();
}

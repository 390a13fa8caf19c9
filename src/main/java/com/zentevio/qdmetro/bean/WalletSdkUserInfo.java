/*
 * Read-only user name, phone, card type and card number strings, none with a setter; implementing
 * Serializable lets Java serialization write and rebuild them.
 */
package com.zentevio.qdmetro.bean;

import java.io.Serializable;

public class WalletSdkUserInfo implements Serializable {

    private String userName;
    private String phone;
    private String cardType;
    private String cardNo;

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardNo() {
        return cardNo;
    }
}

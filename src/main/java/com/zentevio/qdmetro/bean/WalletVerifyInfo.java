/*
 * Serializable holder for a single account number, set through the constructor or the setter; the
 * no-argument constructor leaves it null.
 */
package com.zentevio.qdmetro.bean;

import java.io.Serializable;

public class WalletVerifyInfo implements Serializable {

    private String accNo;

    public WalletVerifyInfo(String accNo) {
        this.accNo = accNo;
    }

    public WalletVerifyInfo() {

    }

    public String getAccNo() {
        return accNo;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }
}

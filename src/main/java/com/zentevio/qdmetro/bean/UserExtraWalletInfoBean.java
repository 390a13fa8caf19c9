/*
 * Holds wallet data: an available balance as text and an open-status flag that reads false when
 * never set.
 */
package com.zentevio.qdmetro.bean;

public class UserExtraWalletInfoBean {

    private String avlBal;
    private boolean openStatus;

    public String getAvlBal() {
        return avlBal;
    }

    public void setAvlBal(String avlBal) {
        this.avlBal = avlBal;
    }

    public boolean isOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(boolean openStatus) {
        this.openStatus = openStatus;
    }
}

/*
 * Holds an int amount, a read-only preMsg string and a checked flag. Only amt and checked have
 * setters, and they start at 0 and false.
 */
package com.zentevio.qdmetro.bean;

public class WalletRechargeAmountListBean {

    private int amt;
    private String preMsg;
    private boolean checked;

    public int getAmt() {
        return amt;
    }

    public void setAmt(int amt) {
        this.amt = amt;
    }

    public String getPreMsg() {
        return preMsg;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

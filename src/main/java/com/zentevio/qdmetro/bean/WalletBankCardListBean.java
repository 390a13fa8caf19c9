/*
 * Describes one bound bank card and builds its display label from the bank name and the last four
 * digits of the card number. isChecked tracks selection inside the app, and its annotation keeps
 * it out of serialized output when Gson is configured to honour @Expose.
 */
package com.zentevio.qdmetro.bean;

import com.google.gson.annotations.Expose;

/**
 * @describe: 钱包银行卡列表封装类
 */
public class WalletBankCardListBean {
    /**
     * 是否默认卡 1 0
     */
    private String isDefault;

    /**
     * 卡号
     */
    private String cstAccNo;
    /**
     * 银行名称
     */
    private String cstAccName;
    /**
     * 银行图标
     */
    private String cstIcon;
    /**
     * 选中 true false
     */
    @Expose(serialize = false)
    private boolean isChecked;
    /**
     * 优惠提示
     */
    private String discountHint;
    /**
     * 卡预留手机
     */
    private String cardPhone;

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getCstAccNo() {
        return cstAccNo;
    }

    public void setCstAccNo(String cstAccNo) {
        this.cstAccNo = cstAccNo;
    }

    public String getCstAccName() {
        return cstAccName;
    }

    public void setCstAccName(String cstAccName) {
        this.cstAccName = cstAccName;
    }

    public String getCstIcon() {
        return cstIcon;
    }

    public void setCstIcon(String cstIcon) {
        this.cstIcon = cstIcon;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getDiscountHint() {
        return discountHint;
    }

    public void setDiscountHint(String discountHint) {
        this.discountHint = discountHint;
    }

    public String getCardPhone() {
        return cardPhone;
    }

    public void setCardPhone(String cardPhone) {
        this.cardPhone = cardPhone;
    }

    /**
     * 银行名称加卡号后四位
     */
    public String getDisplayName() {
        // Stays null if the suffix cannot be built, so the return line falls back to the name
        // alone.
        String bankNo = null;
        try {
            // For a card number "6222001234" this takes the last four characters and gives
            // "(1234)". A null number throws a NullPointerException; a number shorter than four
            // characters, such as "123", gives a negative start index and a
            // StringIndexOutOfBoundsException. Both are caught below.
            bankNo = "(" + cstAccNo.substring(cstAccNo.length() - 4) + ")";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Joins name and suffix with nulls turned into empty text: "Bank" and "(1234)" give
        // "Bank(1234)", a null name gives "(1234)", and a null name with a bad number gives "".
        return (cstAccName == null ? "" : cstAccName) + (bankNo == null ? "" : bankNo);
    }
}

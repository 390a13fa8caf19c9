/*
 * Record of a finished recharge or cash-out, built only through two static factories that set the
 * trade type. Amounts are held as integer hundredths and times as epoch milliseconds. The getters
 * turn both into display strings and return an empty string if formatting fails. Only signSuccess
 * can change after creation.
 */
package com.zentevio.qdmetro.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 充值 / 提现的结果信息
 */
public class WalletTradeResult implements Serializable {

    /**
     * tradeType always holds one of these two values, because the constructor is private and only
     * the factories call it.
     */
    public static final int TYPE_RECHARGE = 1;
    public static final int TYPE_CASH_OUT = 2;
    private int tradeType;
    private boolean isSuccess;
    private int tradeAmount;
    private String tradeBank;
    private long tradeTime;
    private String errorMessage;
    private boolean defaultChannel; //是否是默认渠道
    private boolean firstTrade; //是否是首次交易
    private String walletChannelId; //钱包交易渠道ID
    private boolean signSuccess;    //签约授权是否成功，本地记录

    /**
     * Recharge results carry the channel details from the payment flow: whether the channel is the
     * default, whether this is the first trade, the channel id, and the locally recorded signing
     * outcome.
     */
    public static WalletTradeResult getRechargeTradeResult(boolean isSuccess, int tradeAmount,
                                                           String tradeBank, long tradeTime,
                                                           String errorMessage, boolean defaultChannel, boolean firstTrade,
                                                           String walletChannelId, boolean signSuccess) {
        return new WalletTradeResult(TYPE_RECHARGE, isSuccess, tradeAmount, tradeBank, tradeTime,
                errorMessage, defaultChannel, firstTrade, walletChannelId, signSuccess);
    }

    /**
     * Cash-out results have no channel data, so both channel flags are false, the channel id is an
     * empty string and signSuccess starts false.
     */
    public static WalletTradeResult getCashTradeResult(boolean isSuccess, int tradeAmount,
                                                       String tradeBank, long tradeTime,
                                                       String errorMessage) {
        return new WalletTradeResult(TYPE_CASH_OUT, isSuccess, tradeAmount, tradeBank, tradeTime,
                errorMessage, false, false, "",false);
    }

    private WalletTradeResult(int tradeType, boolean isSuccess, int tradeAmount,
                              String tradeBank, long tradeTime, String errorMessage,
                              boolean defaultChannel, boolean firstTrade, String walletChannelId,
                              boolean signSuccess) {
        this.tradeType = tradeType;
        this.isSuccess = isSuccess;
        this.tradeAmount = tradeAmount;
        this.tradeBank = tradeBank;
        this.tradeTime = tradeTime;
        this.errorMessage = errorMessage;
        this.defaultChannel = defaultChannel;
        this.firstTrade = firstTrade;
        this.walletChannelId = walletChannelId;
        this.signSuccess = signSuccess;
    }

    public int getTradeType() {
        return tradeType;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * Converts the stored hundredths to a two-decimal string: 1234 becomes 12.34 and 5 becomes
     * 0.05. Dividing by 100 is exact in BigDecimal; the value then passes through float before
     * String.format rounds it to two places.
     */
    public String getTradeAmount() {
        try {
            BigDecimal bigDecimal = new BigDecimal(tradeAmount).divide(new BigDecimal(100));
            return String.format("%.2f", bigDecimal.floatValue());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getTradeBank() {
        return tradeBank;
    }

    /**
     * Formats the epoch-millisecond time as yyyy-MM-dd HH:mm:ss in the device's default time zone,
     * so the same value prints differently across zones. A new formatter is created per call, so
     * no SimpleDateFormat instance is shared between threads.
     */
    public String getTradeTime() {
        try {
            Date date = new java.util.Date(tradeTime);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return simpleDateFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isDefaultChannel() {
        return defaultChannel;
    }

    public boolean isFirstTrade() {
        return firstTrade;
    }

    public String getWalletChannelId() {
        return walletChannelId;
    }

    public boolean isSignSuccess() {
        return signSuccess;
    }

    public void setSignSuccess(boolean signSuccess) {
        this.signSuccess = signSuccess;
    }
}

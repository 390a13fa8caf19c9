/*
 * Describes one wallet transaction line: dates, amounts, fees, merchant and counterparty details,
 * an original serial number and a list of attached discounts. Every scalar is stored as text
 * exactly as set. The two constants give the codes for income and expense, which callers can
 * compare against a field value; the class itself does no such comparison.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

/**
 * @describe: 用户钱包订单信息
 */
public class UserWalletOrderBean {

    /**
     * 收入
     */
    public static final String WALLET_ORDER_INCOME = "C";
    /**
     * 支出
     */
    public static final String WALLET_ORDER_CHARGE = "D";

    /**
     * 凭证日期 YYYYMMDD
     */
    private String txnDt;
    /**
     * 可用余额
     */
    private String avlBal;
    /**
     * 交易类型
     */
    private String trdTpEcd;
    /**
     * 手续费
     */
    private String hdCgAmt;
    /**
     * 标题
     */
    private String title;
    /**
     * 商户Id
     */
    private String mrchID;
    /**
     * 交易方向类型
     */
    private String buySellInd;

    /**
     * 交易说明
     */
    private String txnRmrk;
    /**
     * 原交易流水号
     */
    private String origTxnSrlNo;
    /**
     * 卡自编码
     */
    private String crCrdAhnOrdrInf;
    /**
     * 账户发生额
     */
    private String actADbAmt;
    /**
     * 交易时间
     */
    private String txnTm;
    /**
     * 商户名称
     */
    private String mrchNm;
    /**
     * 总额
     */
    private String bookBal;
    /**
     * 对方账号
     */
    private String cntprtAcc;
    /**
     * 交易金额
     */
    private String txnAmt;
    /**
     * 对方账户名称
     */
    private String cntrprtAccNm;
    /**
     * 优惠信息列表
     */
    private List<UserWalletOrderDiscoutBean> discounts;


    public String getCntrprtAccNm() {
        return cntrprtAccNm;
    }

    public void setCntrprtAccNm(String cntrprtAccNm) {
        this.cntrprtAccNm = cntrprtAccNm;
    }

    public String getTxnDt() {
        return txnDt;
    }

    public void setTxnDt(String txnDt) {
        this.txnDt = txnDt;
    }

    public String getAvlBal() {
        return avlBal;
    }

    public void setAvlBal(String avlBal) {
        this.avlBal = avlBal;
    }

    public String getTrdTpEcd() {
        return trdTpEcd;
    }

    public void setTrdTpEcd(String trdTpEcd) {
        this.trdTpEcd = trdTpEcd;
    }

    public String getHdCgAmt() {
        return hdCgAmt;
    }

    public void setHdCgAmt(String hdCgAmt) {
        this.hdCgAmt = hdCgAmt;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMrchID() {
        return mrchID;
    }

    public void setMrchID(String mrchID) {
        this.mrchID = mrchID;
    }

    public String getBuySellInd() {
        return buySellInd;
    }

    public void setBuySellInd(String buySellInd) {
        this.buySellInd = buySellInd;
    }

    public String getTxnRmrk() {
        return txnRmrk;
    }

    public void setTxnRmrk(String txnRmrk) {
        this.txnRmrk = txnRmrk;
    }

    public String getOrigTxnSrlNo() {
        return origTxnSrlNo;
    }

    public void setOrigTxnSrlNo(String origTxnSrlNo) {
        this.origTxnSrlNo = origTxnSrlNo;
    }

    public String getCrCrdAhnOrdrInf() {
        return crCrdAhnOrdrInf;
    }

    public void setCrCrdAhnOrdrInf(String crCrdAhnOrdrInf) {
        this.crCrdAhnOrdrInf = crCrdAhnOrdrInf;
    }

    public String getActADbAmt() {
        return actADbAmt;
    }

    public void setActADbAmt(String actADbAmt) {
        this.actADbAmt = actADbAmt;
    }

    public String getTxnTm() {
        return txnTm;
    }

    public void setTxnTm(String txnTm) {
        this.txnTm = txnTm;
    }

    public String getMrchNm() {
        return mrchNm;
    }

    public void setMrchNm(String mrchNm) {
        this.mrchNm = mrchNm;
    }

    public String getBookBal() {
        return bookBal;
    }

    public void setBookBal(String bookBal) {
        this.bookBal = bookBal;
    }

    public String getCntprtAcc() {
        return cntprtAcc;
    }

    public void setCntprtAcc(String cntprtAcc) {
        this.cntprtAcc = cntprtAcc;
    }

    public String getTxnAmt() {
        return txnAmt;
    }

    public void setTxnAmt(String txnAmt) {
        this.txnAmt = txnAmt;
    }

    /**
     * Can return null when no discounts were set; check before iterating.
     */
    public List<UserWalletOrderDiscoutBean> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<UserWalletOrderDiscoutBean> discounts) {
        this.discounts = discounts;
    }
}

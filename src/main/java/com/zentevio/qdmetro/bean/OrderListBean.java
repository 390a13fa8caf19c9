/*
 * Holds one order or ride record as plain string fields plus a list of discount items, and lets
 * Android pass it between components as a Parcelable. Amounts, dates, times and ids are kept as
 * strings exactly as they are set, with no parsing or checks in this class. writeToParcel and the
 * Parcel constructor form a pair: the constructor reads values back in the same sequence the
 * writer emits them. The static CREATOR is how the framework calls that constructor and sizes
 * arrays of this type.
 */
package com.zentevio.qdmetro.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderListBean implements Parcelable {

    private String direction;
    private String discType;
    private String downBusId;
    private String downLineId;
    private String downStationId;
    private String origAmt;
    private String paydate;
    private String paymentChannel;
    private String channelName;
    private String payres;
    private String paytime;
    private String payTradeOrderNo;
    private String preAmt;
    private String preAmtBus;
    private String preNum;
    private String preType;
    private String sysSeq;
    private String txnAmt;
    private String txnDate;
    private String txnTime;
    private String upBusId;
    private String upTermId;
    private String uplineid;
    private String upstationid;
    private String uptime;
    private String otherAmt;
    private String remarks;

    public String getPayTradeOrderNo() {
        return payTradeOrderNo;
    }

    public void setPayTradeOrderNo(String payTradeOrderNo) {
        this.payTradeOrderNo = payTradeOrderNo;
    }

    /**
     * Discount items for this order; the reference set here is the one stored, and after
     * unparcelling it is always a new ArrayList filled from the parcel.
     */
    private List<RideRecordDiscountItemBean> discountInfo;

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getDiscType() {
        return discType;
    }

    public void setDiscType(String discType) {
        this.discType = discType;
    }

    public String getDownBusId() {
        return downBusId;
    }

    public void setDownBusId(String downBusId) {
        this.downBusId = downBusId;
    }

    public String getDownLineId() {
        return downLineId;
    }

    public void setDownLineId(String downLineId) {
        this.downLineId = downLineId;
    }

    public String getDownStationId() {
        return downStationId;
    }

    public void setDownStationId(String downStationId) {
        this.downStationId = downStationId;
    }

    public String getOrigAmt() {
        return origAmt;
    }

    public void setOrigAmt(String origAmt) {
        this.origAmt = origAmt;
    }

    public String getPaydate() {
        return paydate;
    }

    public void setPaydate(String paydate) {
        this.paydate = paydate;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getPayres() {
        return payres;
    }

    public void setPayres(String payres) {
        this.payres = payres;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getPreAmt() {
        return preAmt;
    }

    public void setPreAmt(String preAmt) {
        this.preAmt = preAmt;
    }

    public String getPreAmtBus() {
        return preAmtBus;
    }

    public void setPreAmtBus(String preAmtBus) {
        this.preAmtBus = preAmtBus;
    }

    public String getPreNum() {
        return preNum;
    }

    public void setPreNum(String preNum) {
        this.preNum = preNum;
    }

    public String getPreType() {
        return preType;
    }

    public void setPreType(String preType) {
        this.preType = preType;
    }

    public String getSysSeq() {
        return sysSeq;
    }

    public void setSysSeq(String sysSeq) {
        this.sysSeq = sysSeq;
    }

    public String getTxnAmt() {
        return txnAmt;
    }

    public void setTxnAmt(String txnAmt) {
        this.txnAmt = txnAmt;
    }

    public String getTxnDate() {
        return txnDate;
    }

    public void setTxnDate(String txnDate) {
        this.txnDate = txnDate;
    }

    public String getTxnTime() {
        return txnTime;
    }

    public void setTxnTime(String txnTime) {
        this.txnTime = txnTime;
    }

    public String getUpBusId() {
        return upBusId;
    }

    public void setUpBusId(String upBusId) {
        this.upBusId = upBusId;
    }

    public String getUpTermId() {
        return upTermId;
    }

    public void setUpTermId(String upTermId) {
        this.upTermId = upTermId;
    }

    public String getUplineid() {
        return uplineid;
    }

    public void setUplineid(String uplineid) {
        this.uplineid = uplineid;
    }

    public String getUpstationid() {
        return upstationid;
    }

    public void setUpstationid(String upstationid) {
        this.upstationid = upstationid;
    }

    public String getUptime() {
        return uptime;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public String getOtherAmt() {
        return otherAmt;
    }

    public void setOtherAmt(String otherAmt) {
        this.otherAmt = otherAmt;
    }

    public List<RideRecordDiscountItemBean> getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(List<RideRecordDiscountItemBean> discountInfo) {
        this.discountInfo = discountInfo;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Leaves every field null so callers or a JSON mapper can fill them through the setters.
     */
    public OrderListBean() {
    }

    /**
     * Returns 0 because the parcel holds only strings and a list of beans, with no file
     * descriptors or other special objects to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed sequence that the Parcel constructor must mirror one for one;
     * inserting, removing or reordering a write without the same change to the reader shifts every
     * later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.direction);
        dest.writeString(this.discType);
        dest.writeString(this.downBusId);
        dest.writeString(this.downLineId);
        dest.writeString(this.downStationId);
        dest.writeString(this.origAmt);
        dest.writeString(this.paydate);
        dest.writeString(this.paymentChannel);
        dest.writeString(this.payres);
        dest.writeString(this.paytime);
        dest.writeString(this.preAmt);
        dest.writeString(this.preAmtBus);
        dest.writeString(this.preNum);
        dest.writeString(this.preType);
        dest.writeString(this.sysSeq);
        dest.writeString(this.txnAmt);
        dest.writeString(this.txnDate);
        dest.writeString(this.txnTime);
        dest.writeString(this.upBusId);
        dest.writeString(this.upTermId);
        dest.writeString(this.uplineid);
        dest.writeString(this.upstationid);
        dest.writeString(this.uptime);
        dest.writeString(this.otherAmt);
        // The discount list sits between otherAmt and remarks, so the reader must call readList at
        // exactly this point before reading remarks.
        dest.writeList(this.discountInfo);
        dest.writeString(this.remarks);
    }

    /**
     * Rebuilds an instance by reading strings in the exact order writeToParcel wrote them; only
     * CREATOR is expected to call it.
     */
    protected OrderListBean(Parcel in) {
        this.direction = in.readString();
        this.discType = in.readString();
        this.downBusId = in.readString();
        this.downLineId = in.readString();
        this.downStationId = in.readString();
        this.origAmt = in.readString();
        this.paydate = in.readString();
        this.paymentChannel = in.readString();
        this.payres = in.readString();
        this.paytime = in.readString();
        this.preAmt = in.readString();
        this.preAmtBus = in.readString();
        this.preNum = in.readString();
        this.preType = in.readString();
        this.sysSeq = in.readString();
        this.txnAmt = in.readString();
        this.txnDate = in.readString();
        this.txnTime = in.readString();
        this.upBusId = in.readString();
        this.upTermId = in.readString();
        this.uplineid = in.readString();
        this.upstationid = in.readString();
        this.uptime = in.readString();
        this.otherAmt = in.readString();
        // A fresh list is created first because readList appends into an existing list; the item
        // class's loader lets the parcel rebuild RideRecordDiscountItemBean entries.
        this.discountInfo = new ArrayList<RideRecordDiscountItemBean>();
        in.readList(this.discountInfo, RideRecordDiscountItemBean.class.getClassLoader());
        this.remarks = in.readString();
    }

    /**
     * Framework entry point for unparcelling: createFromParcel hands the parcel to the protected
     * constructor.
     */
    public static final Creator<OrderListBean> CREATOR = new Creator<OrderListBean>() {
        @Override
        public OrderListBean createFromParcel(Parcel source) {
            return new OrderListBean(source);
        }

        @Override
        public OrderListBean[] newArray(int size) {
            return new OrderListBean[size];
        }
    };
}

/*
 * Represents one order or trip record with stations, times, amounts and identifiers. It is
 * Parcelable so it can travel in an Android Intent or Bundle. writeToParcel and the Parcel
 * constructor are a pair that write and read all seventeen fields in the same order with matching
 * types. CREATOR routes unmarshalling through that constructor. The getters and setters only store
 * values.
 */
package com.zentevio.qdmetro.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ZenvoNoRecordInfo implements Parcelable {

    private String localPayChannel;
    private String pubmsCode;
    private String orderType;
    private String endStation;
    private String endStationTime;
    /**
     * Amounts are doubles, written with writeDouble and read with readDouble, so they cross the
     * parcel without rounding.
     */
    private double platformPreferAmount;
    private String tradeState;
    private double payAmount;
    private String orderDet;
    /**
     * createTime and payDate are longs stored without conversion, and they are 0 when never set.
     */
    private long createTime;
    private String metroUid;
    private String startStation;
    private String startStationTime;
    private String assetsFlowId;
    private String orderTitle;
    private String busiDay;
    private long payDate;


    public String getPubmsCode() {
        return pubmsCode;
    }

    public void setPubmsCode(String pubmsCode) {
        this.pubmsCode = pubmsCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getEndStation() {
        return endStation;
    }

    public void setEndStation(String endStation) {
        this.endStation = endStation;
    }

    public double getPlatformPreferAmount() {
        return platformPreferAmount;
    }

    public void setPlatformPreferAmount(double platformPreferAmount) {
        this.platformPreferAmount = platformPreferAmount;
    }

    public String getTradeState() {
        return tradeState;
    }

    public void setTradeState(String tradeState) {
        this.tradeState = tradeState;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public String getOrderDet() {
        return orderDet;
    }

    public void setOrderDet(String orderDet) {
        this.orderDet = orderDet;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getMetroUid() {
        return metroUid;
    }

    public void setMetroUid(String metroUid) {
        this.metroUid = metroUid;
    }

    public String getStartStation() {
        return startStation;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public String getAssetsFlowId() {
        return assetsFlowId;
    }

    public void setAssetsFlowId(String assetsFlowId) {
        this.assetsFlowId = assetsFlowId;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public String getBusiDay() {
        return busiDay;
    }

    public void setBusiDay(String busiDay) {
        this.busiDay = busiDay;
    }

    public long getPayDate() {
        return payDate;
    }

    public void setPayDate(long payDate) {
        this.payDate = payDate;
    }

    public String getEndStationTime() {
        return endStationTime;
    }

    public void setEndStationTime(String endStationTime) {
        this.endStationTime = endStationTime;
    }

    public String getStartStationTime() {
        return startStationTime;
    }

    public void setStartStationTime(String startStationTime) {
        this.startStationTime = startStationTime;
    }

    public String getLocalPayChannel() {
        return localPayChannel;
    }

    public void setLocalPayChannel(String localPayChannel) {
        this.localPayChannel = localPayChannel;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.localPayChannel);
        dest.writeString(this.pubmsCode);
        dest.writeString(this.orderType);
        dest.writeString(this.endStation);
        dest.writeString(this.endStationTime);
        dest.writeDouble(this.platformPreferAmount);
        dest.writeString(this.tradeState);
        dest.writeDouble(this.payAmount);
        dest.writeString(this.orderDet);
        dest.writeLong(this.createTime);
        dest.writeString(this.metroUid);
        dest.writeString(this.startStation);
        dest.writeString(this.startStationTime);
        dest.writeString(this.assetsFlowId);
        dest.writeString(this.orderTitle);
        dest.writeString(this.busiDay);
        dest.writeLong(this.payDate);
    }

    /**
     * Plain constructor for normal creation; fields stay null or 0 until setters run.
     */
    public ZenvoNoRecordInfo() {
    }

    /**
     * Reads back what writeToParcel wrote, in the same sequence; in this class CREATOR calls it.
     */
    protected ZenvoNoRecordInfo(Parcel in) {
        this.localPayChannel = in.readString();
        this.pubmsCode = in.readString();
        this.orderType = in.readString();
        this.endStation = in.readString();
        this.endStationTime = in.readString();
        this.platformPreferAmount = in.readDouble();
        this.tradeState = in.readString();
        this.payAmount = in.readDouble();
        this.orderDet = in.readString();
        this.createTime = in.readLong();
        this.metroUid = in.readString();
        this.startStation = in.readString();
        this.startStationTime = in.readString();
        this.assetsFlowId = in.readString();
        this.orderTitle = in.readString();
        this.busiDay = in.readString();
        this.payDate = in.readLong();
    }

    /**
     * The Parcelable contract requires this public static field; the framework uses it to rebuild
     * instances from a Parcel.
     */
    public static final Creator<ZenvoNoRecordInfo> CREATOR = new Creator<ZenvoNoRecordInfo>() {
        @Override
        public ZenvoNoRecordInfo createFromParcel(Parcel source) {
            return new ZenvoNoRecordInfo(source);
        }

        @Override
        public ZenvoNoRecordInfo[] newArray(int size) {
            return new ZenvoNoRecordInfo[size];
        }
    };
}

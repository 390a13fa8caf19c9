/*
 * Holds one ticket purchase record (channel, entry and exit stations with their codes, order
 * number, price, counts, status, times, type) as text fields and lets Android move it between
 * components through a Parcel. writeToParcel writes the fifteen fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The Parcel
 * carries no field names, so the two sequences must stay aligned.
 */
package com.zentevio.qdmetro.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @describe: 购票记录信息
 */
public class UserTicketBean implements Parcelable {
    /**
     * 进出站渠道
     */
    private String channel;
    /**
     * 出站次数
     */
    private String checkoutCount;
    /**
     * 入站站点
     */
    private String entryStation;
    /**
     * 入站站点编号
     */
    private String entryStationCode;
    /**
     * 出站站点
     */
    private String exitStation;
    /**
     * 出站站点编号
     */
    private String exitStationCode;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 票价
     */
    private String price;
    /**
     * 状态时间
     */
    private String statusTime;
    /**
     * 车票金额
     */
    private String ticketAmount;
    /**
     * 车票数量
     */
    private String ticketCount;
    /**
     * 车票描述
     */
    private String ticketMsg;
    /**
     * 车票状态
     */
    private String ticketState;
    /**
     * 车票时间
     */
    private String ticketTime;
    /**
     * 车票类型
     */
    private String ticketType;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCheckoutCount() {
        return checkoutCount;
    }

    public void setCheckoutCount(String checkoutCount) {
        this.checkoutCount = checkoutCount;
    }

    public String getEntryStation() {
        return entryStation;
    }

    public void setEntryStation(String entryStation) {
        this.entryStation = entryStation;
    }

    public String getEntryStationCode() {
        return entryStationCode;
    }

    public void setEntryStationCode(String entryStationCode) {
        this.entryStationCode = entryStationCode;
    }

    public String getExitStation() {
        return exitStation;
    }

    public void setExitStation(String exitStation) {
        this.exitStation = exitStation;
    }

    public String getExitStationCode() {
        return exitStationCode;
    }

    public void setExitStationCode(String exitStationCode) {
        this.exitStationCode = exitStationCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(String statusTime) {
        this.statusTime = statusTime;
    }

    public String getTicketAmount() {
        return ticketAmount;
    }

    public void setTicketAmount(String ticketAmount) {
        this.ticketAmount = ticketAmount;
    }

    public String getTicketCount() {
        return ticketCount;
    }

    public void setTicketCount(String ticketCount) {
        this.ticketCount = ticketCount;
    }

    public String getTicketMsg() {
        return ticketMsg;
    }

    public void setTicketMsg(String ticketMsg) {
        this.ticketMsg = ticketMsg;
    }

    public String getTicketState() {
        return ticketState;
    }

    public void setTicketState(String ticketState) {
        this.ticketState = ticketState;
    }

    public String getTicketTime() {
        return ticketTime;
    }

    public void setTicketTime(String ticketTime) {
        this.ticketTime = ticketTime;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and writes no file descriptors into the
        // Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is the contract: each writeString here pairs with the readString at the same
        // position in the Parcel constructor. Adding, removing or reordering a field on one side
        // only shifts every later value into the wrong field. A null field is written as a null
        // string and read back as null.
        dest.writeString(this.channel);
        dest.writeString(this.checkoutCount);
        dest.writeString(this.entryStation);
        dest.writeString(this.entryStationCode);
        dest.writeString(this.exitStation);
        dest.writeString(this.exitStationCode);
        dest.writeString(this.orderNo);
        dest.writeString(this.price);
        dest.writeString(this.statusTime);
        dest.writeString(this.ticketAmount);
        dest.writeString(this.ticketCount);
        dest.writeString(this.ticketMsg);
        dest.writeString(this.ticketState);
        dest.writeString(this.ticketTime);
        dest.writeString(this.ticketType);
    }

    /**
     * Leaves every field null; the setters fill it in afterwards.
     */
    public UserTicketBean() {
    }

    /**
     * Reads values positionally, so the sequence must match writeToParcel exactly. If channel were
     * read after price, for example, channel would receive the checkout count and every later
     * field would be off by one.
     */
    protected UserTicketBean(Parcel in) {
        this.channel = in.readString();
        this.checkoutCount = in.readString();
        this.entryStation = in.readString();
        this.entryStationCode = in.readString();
        this.exitStation = in.readString();
        this.exitStationCode = in.readString();
        this.orderNo = in.readString();
        this.price = in.readString();
        this.statusTime = in.readString();
        this.ticketAmount = in.readString();
        this.ticketCount = in.readString();
        this.ticketMsg = in.readString();
        this.ticketState = in.readString();
        this.ticketTime = in.readString();
        this.ticketType = in.readString();
    }

    /**
     * Android finds this public static field named CREATOR to rebuild instances from a Parcel.
     * createFromParcel delegates to the protected constructor, and newArray allocates a typed
     * array whose slots start as null.
     */
    public static final Parcelable.Creator<UserTicketBean> CREATOR = new Parcelable.Creator<UserTicketBean>() {
        @Override
        public UserTicketBean createFromParcel(Parcel source) {
            return new UserTicketBean(source);
        }

        @Override
        public UserTicketBean[] newArray(int size) {
            return new UserTicketBean[size];
        }
    };
}

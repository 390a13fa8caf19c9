/*
 * Carries one payment channel's data as a plain Parcelable with no database annotations: channel
 * ids and name, sign status and id, discount details, bind and unbind flags, and help and image
 * URLs. It is filled through setters or the one-argument constructor. It is passed on through
 * writeToParcel and the Parcel constructor, which must list its fifteen fields in the same order.
 * The STATUS_ constants are string codes kept in the same class.
 */
package com.zentevio.qdmetro.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentItemBean implements Parcelable {

    private String payChannel;
    private String payChannelId;
    private boolean defaultChannel;
    private String signStatus;
    private boolean discount;
    private String discountMsg;
    private String signId;
    private String channelName;
    private String discountUrl;
    private boolean supportBind;
    private boolean supportUnbind;
    private String helpUrl;
    private String imgUrl;
    private String imgDesc;//卡描述

    /**
     * Defaults to 0 when never set, which cannot be told apart from an explicit zero; it is the
     * last value in the parcel.
     */
    private int discountAmount;

    public int getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getDiscountUrl() {
        return discountUrl;
    }

    public void setDiscountUrl(String discountUrl) {
        this.discountUrl = discountUrl;
    }

    public boolean isSupportBind() {
        return supportBind;
    }

    public void setSupportBind(boolean supportBind) {
        this.supportBind = supportBind;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    /**
     * Rebuilds beans from a Parcel through the protected Parcel constructor; newArray supplies
     * typed arrays for lists read back from a Parcel.
     */
    public static final Creator<PaymentItemBean> CREATOR = new Creator<PaymentItemBean>() {
        @Override
        public PaymentItemBean createFromParcel(Parcel source) {
            return new PaymentItemBean(source);
        }

        @Override
        public PaymentItemBean[] newArray(int size) {
            return new PaymentItemBean[size];
        }
    };

    /**
     * Leaves all fields unset: strings null, booleans false and discountAmount 0.
     */
    public PaymentItemBean() {
    }

    /**
     * Sets only payChannel; every other field keeps its default of null, false or 0.
     */
    public PaymentItemBean(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPayChannelId() {
        return payChannelId;
    }

    public void setPayChannelId(String payChannelId) {
        this.payChannelId = payChannelId;
    }

    public boolean isDefaultChannel() {
        return defaultChannel;
    }

    public void setDefaultChannel(boolean defaultChannel) {
        this.defaultChannel = defaultChannel;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public boolean isDiscount() {
        return discount;
    }

    public void setDiscount(boolean discount) {
        this.discount = discount;
    }

    public String getDiscountMsg() {
        return discountMsg;
    }

    public void setDiscountMsg(String discountMsg) {
        this.discountMsg = discountMsg;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgDesc() {
        return imgDesc;
    }

    public void setImgDesc(String imgDesc) {
        this.imgDesc = imgDesc;
    }


    public boolean isSupportUnbind() {
        return supportUnbind;
    }

    public void setSupportUnbind(boolean supportUnbind) {
        this.supportUnbind = supportUnbind;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The four booleans are written as single bytes, 1 for true and 0 for false, and
     * discountAmount goes last as an int. For example, supportBind=true and supportUnbind=false
     * add bytes 1 then 0 right after discountUrl.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payChannel);
        dest.writeString(this.payChannelId);
        dest.writeByte(this.defaultChannel ? (byte) 1 : (byte) 0);
        dest.writeString(this.signStatus);
        dest.writeByte(this.discount ? (byte) 1 : (byte) 0);
        dest.writeString(this.discountMsg);
        dest.writeString(this.signId);
        dest.writeString(this.channelName);
        dest.writeString(this.discountUrl);
        dest.writeByte(this.supportBind ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportUnbind ? (byte) 1 : (byte) 0);
        dest.writeString(this.helpUrl);
        dest.writeString(this.imgUrl);
        dest.writeString(this.imgDesc);
        dest.writeInt(this.discountAmount);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote, and any non-zero byte counts as true. A
     * new field needs its write and its read placed at the same position in both methods, or every
     * later value is misread.
     */
    protected PaymentItemBean(Parcel in) {
        this.payChannel = in.readString();
        this.payChannelId = in.readString();
        this.defaultChannel = in.readByte() != 0;
        this.signStatus = in.readString();
        this.discount = in.readByte() != 0;
        this.discountMsg = in.readString();
        this.signId = in.readString();
        this.channelName = in.readString();
        this.discountUrl = in.readString();
        this.supportBind = in.readByte() != 0;
        this.supportUnbind = in.readByte() != 0;
        this.helpUrl = in.readString();
        this.imgUrl = in.readString();
        this.imgDesc = in.readString();
        this.discountAmount = in.readInt();
    }

    /**
     * These codes are Strings, so compare them with equals rather than ==; their values are
     * compared as text, not as numbers.
     */
    public static final String STATUS_UNBINDING = "9";

    public static final String STATUS_SIGN = "13";

    public static final String STATUS_WALLET_SUBMIT = "15";
}

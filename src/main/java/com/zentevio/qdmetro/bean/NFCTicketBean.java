/*
 * Carries an NFC ticket response: a mode, QR data, a ticket number, a nested NfcTicketKeyBean, a
 * token, NFC transaction data, a return code and message, and a default channel. It implements
 * Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must agree on field order, and that order differs from the declaration order.
 */
package com.zentevio.qdmetro.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NFCTicketBean implements Parcelable {
    private String mode;//方式
    private String qr; // 二维码信息
    private String ticket; // 票卡号
    private NfcTicketKeyBean key;
    private String token;
    private String nfc;//NFC交易的数据
    private String retCode; // 返回码
    private String retMsg; // 返回码描述
    private String defaultChannel;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getQr() {
        return qr;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getNfc() {
        return nfc;
    }

    public void setNfc(String nfc) {
        this.nfc = nfc;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public String getDefaultChannel() {
        return defaultChannel;
    }

    public void setDefaultChannel(String defaultChannel) {
        this.defaultChannel = defaultChannel;
    }

    public NfcTicketKeyBean getKey() {
        return key;
    }

    public void setKey(NfcTicketKeyBean key) {
        this.key = key;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 0 means the parcelled contents carry no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mode);
        dest.writeString(this.qr);
        dest.writeString(this.ticket);
        dest.writeString(this.nfc);
        dest.writeString(this.retCode);
        dest.writeString(this.retMsg);
        dest.writeString(this.defaultChannel);
        // writeParcelable records the key's class name before its data. A null key is written as a
        // null marker and reads back as null.
        dest.writeParcelable(this.key, flags);
        dest.writeString(this.token);
    }

    public NFCTicketBean() {
    }

    /**
     * Must read the fields in exactly the order writeToParcel wrote them; reading key earlier, for
     * instance, would try to parse the string nfc as a parcelable.
     */
    protected NFCTicketBean(Parcel in) {
        this.mode = in.readString();
        this.qr = in.readString();
        this.ticket = in.readString();
        this.nfc = in.readString();
        this.retCode = in.readString();
        this.retMsg = in.readString();
        this.defaultChannel = in.readString();
        // The class loader of NfcTicketKeyBean is passed so that the class name written above can
        // be resolved while reading.
        this.key = in.readParcelable(NfcTicketKeyBean.class.getClassLoader());
        this.token = in.readString();
    }

    /**
     * CREATOR is the static field that Android looks up by name to rebuild instances from a
     * Parcel; newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<NFCTicketBean> CREATOR = new Parcelable.Creator<NFCTicketBean>() {
        @Override
        public NFCTicketBean createFromParcel(Parcel source) {
            return new NFCTicketBean(source);
        }

        @Override
        public NFCTicketBean[] newArray(int size) {
            return new NFCTicketBean[size];
        }
    };
}

/*
 * Holds a key record (id, algorithm type and key value) that travels nested inside NFCTicketBean.
 * It implements Parcelable, writing three strings in the order keyId, keyType, keyPrivate and
 * reading them back in that same order.
 */
package com.zentevio.qdmetro.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NfcTicketKeyBean implements Parcelable {
    private String keyId;
    private String keyType;//加密算法
    /**
     * Stored as a plain String and parcelled unchanged, like the other two fields.
     */
    private String keyPrivate;// 密钥

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getKeyType() {
        return keyType;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public String getKeyPrivate() {
        return keyPrivate;
    }

    public void setKeyPrivate(String keyPrivate) {
        this.keyPrivate = keyPrivate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the reads in the Parcel constructor; swapping two lines
        // here swaps those values on the way back.
        dest.writeString(this.keyId);
        dest.writeString(this.keyType);
        dest.writeString(this.keyPrivate);
    }

    public NfcTicketKeyBean() {
    }

    protected NfcTicketKeyBean(Parcel in) {
        this.keyId = in.readString();
        this.keyType = in.readString();
        this.keyPrivate = in.readString();
    }

    /**
     * When NFCTicketBean calls readParcelable, Android finds this field by name on the class
     * recorded in the Parcel.
     */
    public static final Parcelable.Creator<NfcTicketKeyBean> CREATOR = new Parcelable.Creator<NfcTicketKeyBean>() {
        @Override
        public NfcTicketKeyBean createFromParcel(Parcel source) {
            return new NfcTicketKeyBean(source);
        }

        @Override
        public NfcTicketKeyBean[] newArray(int size) {
            return new NfcTicketKeyBean[size];
        }
    };
}

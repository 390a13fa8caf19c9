/*
 * Moves one discount's name, amount and type across an Android Parcel, writing and reading the
 * three strings in one fixed order.
 */
package com.zentevio.qdmetro.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One discount line of a ride record. Parcelable because OrderListBean writes its discountInfo
 * list into its own parcel.
 */
public class RideRecordDiscountItemBean implements Parcelable {

    private String name;
    private String discountAmt;
    private String type;

    public String getName() {
        return name;
    }

    public String getDiscountAmt() {
        return discountAmt;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.discountAmt);
        dest.writeString(this.type);
    }

    /**
     * The only constructor; CREATOR uses it, and it reads the strings back in the order
     * writeToParcel wrote them.
     */
    protected RideRecordDiscountItemBean(Parcel in) {
        this.name = in.readString();
        this.discountAmt = in.readString();
        this.type = in.readString();
    }

    /**
     * Required by Parcelable to rebuild single items and arrays; newArray(3) only allocates three
     * null slots, which the caller then fills.
     */
    public static final Parcelable.Creator<RideRecordDiscountItemBean> CREATOR = new Parcelable.Creator<RideRecordDiscountItemBean>() {
        @Override
        public RideRecordDiscountItemBean createFromParcel(Parcel source) {
            return new RideRecordDiscountItemBean(source);
        }

        @Override
        public RideRecordDiscountItemBean[] newArray(int size) {
            return new RideRecordDiscountItemBean[size];
        }
    };
}

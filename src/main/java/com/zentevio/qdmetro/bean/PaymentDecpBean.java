/*
 * Wraps a list of PaymentItemBean entries so the whole list can travel through an Android Parcel.
 * writeToParcel writes it as a typed list, and the Parcel constructor rebuilds it with
 * PaymentItemBean.CREATOR.
 */
package com.zentevio.qdmetro.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentevio.qdmetro.database.entity.PaymentItemBean;

import java.util.List;

public class PaymentDecpBean implements Parcelable {


    public PaymentDecpBean(){

    }
    private List<PaymentItemBean> channelList;

    public List<PaymentItemBean> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<PaymentItemBean> channelList) {
        this.channelList = channelList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.channelList);
    }

    /**
     * Builds a new ArrayList from the parcel using PaymentItemBean.CREATOR to create each element.
     */
    protected PaymentDecpBean(Parcel in) {
        this.channelList = in.createTypedArrayList(PaymentItemBean.CREATOR);
    }

    public static final Creator<PaymentDecpBean> CREATOR = new Creator<PaymentDecpBean>() {
        @Override
        public PaymentDecpBean createFromParcel(Parcel source) {
            return new PaymentDecpBean(source);
        }

        @Override
        public PaymentDecpBean[] newArray(int size) {
            return new PaymentDecpBean[size];
        }
    };
}

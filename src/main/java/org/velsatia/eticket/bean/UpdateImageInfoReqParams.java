/*
 * Holds eight nullable string fields and moves them between Android components as a Parcelable.
 * Setters fill the instance, writeToParcel writes the strings in a fixed sequence, and CREATOR
 * reads that sequence back into a new instance. The accessors are spread both above and below
 * CREATOR, so source position says nothing about parcel order; only the sequences of writeString
 * and readString calls matter.
 */
package org.velsatia.eticket.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * createFromParcel relies on the implicit no-argument constructor, so adding a constructor with
 * parameters also requires an explicit no-argument one.
 */
public class UpdateImageInfoReqParams implements Parcelable {
	private static final long serialVersionUID=1L;
	private String channelID;
	private String updateTime;
	private String custId;
	private String image;
	private String idNo;
	private String mobile;
	private String commonSite;
	private String remark;
	public String getIdNo() {
		return idNo;
	}
	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getCommonSite() {
		return commonSite;
	}
	public void setCommonSite(String commonSite) {
		this.commonSite = commonSite;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	/**
	 * Reads must match the order of writeToParcel: channelID, updateTime, custId, image, idNo,
	 * mobile, commonSite, remark. Entries carry no names, so a mismatch shifts values into the wrong fields silently.
	 */
	public static final Parcelable.Creator<UpdateImageInfoReqParams> CREATOR = new Parcelable.Creator<UpdateImageInfoReqParams>(){
		@Override
		public UpdateImageInfoReqParams createFromParcel(Parcel source) {
			// The new instance starts with every field null. Each readString then fills the next
			// field, and a null that was written reads back as null.
			UpdateImageInfoReqParams p = new UpdateImageInfoReqParams();
			p.setChannelID(source.readString());
			p.setUpdateTime(source.readString());
			p.setCustId(source.readString());
			p.setImage(source.readString());
			p.setIdNo(source.readString());
			p.setMobile(source.readString());
			p.setCommonSite(source.readString());
			p.setRemark(source.readString());
			return p;
		}
		@Override
		public UpdateImageInfoReqParams[] newArray(int size){
			// Returns an array of the requested size with all slots null; no instances are built
			// here.
			return new UpdateImageInfoReqParams[size];
		}
	};
	/**
	 * Returns the same static CREATOR object on every call.
	 */
	public static Parcelable.Creator<UpdateImageInfoReqParams> getCREATOR() {
		return CREATOR;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	public String getChannelID() {
		return channelID;
	}
	public void setChannelID(String channelID) {
		this.channelID = channelID;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public String getCustId() {
		return custId;
	}
	public void setCustId(String custId) {
		this.custId = custId;
	}
	/**
	 * Only this getter uses serialVersionUID; parcel writing and reading never touch it.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	@Override
	public int describeContents() {
		// Zero declares that no file descriptors are in the parcel, which holds because only
		// strings are written.
		return 0;
	}

	//将数据写到传递过来的Parcel包中，供Parcelable传输。 
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// flags is ignored, so output does not vary with it. Eight strings are written here and
		// eight are read in CREATOR, so both lists must change together and at the same position.
		dest.writeString(getChannelID());
		dest.writeString(getUpdateTime());
		dest.writeString(getCustId());
		dest.writeString(getImage());
		dest.writeString(getIdNo());
		dest.writeString(getMobile());
		dest.writeString(getCommonSite());
		dest.writeString(getRemark());
	}
}

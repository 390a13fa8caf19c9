/*
 * Holds thirteen nullable string fields and carries them between Android components as a
 * Parcelable. Callers fill it through the setters, writeToParcel flattens the strings into a
 * Parcel in one fixed sequence, and CREATOR rebuilds a new instance by reading that same sequence
 * back. No value is checked or converted on the way, so whatever was set, null included, is what
 * the receiving side gets.
 */
package org.velsatia.eticket.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * createFromParcel depends on the implicit no-argument constructor; declaring a constructor with
 * parameters removes it unless a no-argument one is written out as well.
 */
public class FaceStorageReqParams implements Parcelable{
	/**
	 * Only getSerialVersionUID returns this value; Parcelable marshalling does not consult it.
	 */
	private static final long serialVersionUID=1L;
	private String image;
	private String custId;
	private String custName;
	private String idType;
	private String idNo;
	private String commonSite;
	private String remark;
	private String channelID;
	private String createTime;
	private String mobile;
	private String signType;
	
	private String paySign;
	private String whiteSign;
	
	
	public String getPaySign() {
		return paySign;
	}
	public void setPaySign(String paySign) {
		this.paySign = paySign;
	}
	public String getWhiteSign() {
		return whiteSign;
	}
	public void setWhiteSign(String whiteSign) {
		this.whiteSign = whiteSign;
	}
	public String getSignType() {
		return signType;
	}
	public void setSignType(String signType) {
		this.signType = signType;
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
	public String getCustName() {
		return custName;
	}
	public void setCustName(String custName) {
		this.custName = custName;
	}
	public String getIdType() {
		return idType;
	}
	public void setIdType(String idType) {
		this.idType = idType;
	}
	public String getIdNo() {
		return idNo;
	}
	public void setIdNo(String idNo) {
		this.idNo = idNo;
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
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	/**
	 * Reads must follow exactly the order that writeToParcel writes, from channelID first to
	 * whiteSign last. Parcel entries carry no names, so swapping two lines moves one string into
	 * the other field without any error.
	 */
	public static final Parcelable.Creator<FaceStorageReqParams> CREATOR = new Parcelable.Creator<FaceStorageReqParams>(){
		@Override
		public FaceStorageReqParams createFromParcel(Parcel source) {
			// Every field of the new instance starts null, and each readString below fills the
			// next one. A null written by writeToParcel reads back as null, not as an empty
			// string.
			FaceStorageReqParams p = new FaceStorageReqParams();
			p.setChannelID(source.readString());
			p.setImage(source.readString());
			p.setCustId(source.readString());
			p.setCustName(source.readString());
			p.setIdType(source.readString());
			p.setIdNo(source.readString());
			p.setCommonSite(source.readString());
			p.setRemark(source.readString());
			p.setCreateTime(source.readString());
			p.setMobile(source.readString());
			p.setSignType(source.readString());
			p.setPaySign(source.readString());
			p.setWhiteSign(source.readString());
			return p;
		}
		@Override
		public FaceStorageReqParams[] newArray(int size){
			// Returns an array of the requested length with every slot null; no instances are
			// created here.
			return new FaceStorageReqParams[size];
		}
	};

	/**
	 * Returns the single shared CREATOR object on every call, not a new one.
	 */
	public static Parcelable.Creator<FaceStorageReqParams> getCREATOR() {
		return CREATOR;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors, which matches writeToParcel because it
		// writes only strings.
		return 0;
	}

	//将数据写到传递过来的Parcel包中，供Parcelable传输。 
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// flags is never read, so the output is identical for every flag value. Thirteen strings
		// are written in all, and CREATOR reads exactly thirteen back, so a field added to one
		// side must be added to the other at the same position.
		dest.writeString(getChannelID());
		dest.writeString(getImage());
		dest.writeString(getCustId());
		dest.writeString(getCustName());
		dest.writeString(getIdType());
		dest.writeString(getIdNo());
		dest.writeString(getCommonSite());
		dest.writeString(getRemark());
		dest.writeString(getCreateTime());
		dest.writeString(getMobile());
		dest.writeString(getSignType());
		dest.writeString(getPaySign());
		dest.writeString(getWhiteSign());
	}
	
}

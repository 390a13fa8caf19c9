/*
 * Holds two string fields, channelID and custId, for Java serialization. Both are set and read
 * through plain accessors and are null until set.
 */
package org.velsatia.eticket.bean;

import java.io.Serializable;

public class UserInfoSearchReqParams implements Serializable{
	private static final long serialVersionUID=1L;
	private String channelID;
	private String custId;
	public String getChannelID() {
		return channelID;
	}
	public void setChannelID(String channelID) {
		this.channelID = channelID;
	}
	public String getCustId() {
		return custId;
	}
	public void setCustId(String custId) {
		this.custId = custId;
	}
	
	
	
	
	
}

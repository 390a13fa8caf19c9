/*
 * Pairs an origin org and user id with a target org and user id, and carries the list of
 * ConnectPayInfo entries between them. All fields are plain strings or the list, null until set
 * and unchecked.
 */
package com.zentevio.qdmetro.bean;

import java.util.List;

public class ConnectPayBean {

	private String originOrgID;
	private String originUserID;
	private String targetOrgID;
	private String targetUserID;
	/**
	 * The getter hands back the stored list itself, so changes a caller makes to it show up here.
	 */
	private List<ConnectPayInfo> payList;

	public String getOriginOrgID() {
		return originOrgID;
	}

	public void setOriginOrgID(String originOrgID) {
		this.originOrgID = originOrgID;
	}

	public String getOriginUserID() {
		return originUserID;
	}

	public void setOriginUserID(String originUserID) {
		this.originUserID = originUserID;
	}

	public String getTargetOrgID() {
		return targetOrgID;
	}

	public void setTargetOrgID(String targetOrgID) {
		this.targetOrgID = targetOrgID;
	}

	public String getTargetUserID() {
		return targetUserID;
	}

	public void setTargetUserID(String targetUserID) {
		this.targetUserID = targetUserID;
	}

	public List<ConnectPayInfo> getPayList() {
		return payList;
	}

	public void setPayList(List<ConnectPayInfo> payList) {
		this.payList = payList;
	}


}

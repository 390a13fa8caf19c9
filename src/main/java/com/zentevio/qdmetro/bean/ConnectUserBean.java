/*
 * Holds two id pairs, an origin org and user and a target org and user, as plain strings with no
 * checks. Each is null until set, and nothing ties the pairs together.
 */
package com.zentevio.qdmetro.bean;

public class ConnectUserBean {

	private String targetOrgID;
	private String targetUserID;
	private String originOrgID;
	private String originUserID;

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
}

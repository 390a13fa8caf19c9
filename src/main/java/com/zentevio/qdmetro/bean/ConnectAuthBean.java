/*
 * Holds three strings, orgID, userID and txHash, with plain getters and setters and no checks; all
 * are null until set.
 */
package com.zentevio.qdmetro.bean;

public class ConnectAuthBean {

	private String orgID;
	private String userID;
	private String txHash;

	public String getOrgID() {
		return orgID;
	}

	public void setOrgID(String orgID) {
		this.orgID = orgID;
	}

	public String getTxHash() {
		return txHash;
	}

	public void setTxHash(String txHash) {
		this.txHash = txHash;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}
}

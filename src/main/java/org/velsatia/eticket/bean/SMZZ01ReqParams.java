/*
 * Holds eight string fields for Java serialization, set and read only through plain accessors with
 * no checks. All eight field names also appear in UpdateStatusNotifyReqParams, and nothing here
 * copies values between the two classes.
 */
package org.velsatia.eticket.bean;

import java.io.Serializable;

/**
 * Because serialVersionUID is fixed at 1, data written before a field is added or removed still
 * deserializes; an added field comes back null.
 */
public class SMZZ01ReqParams implements Serializable {
	private static final long serialVersionUID=1L;
	
	private String MERCHANTID;
	private String POSID;
	private String BRANCHID;
	private String TXCODE;
	private String Crdt_TpCd;
	private String Crdt_No;
	private String Cst_AccNo_ShrtNm;
	private String Cst_ID;
	
	
	public String getMERCHANTID() {
		return MERCHANTID;
	}
	public void setMERCHANTID(String mERCHANTID) {
		// The assignment relies on the parameter name differing from the field name in case;
		// giving both the same name would make it a self-assignment.
		MERCHANTID = mERCHANTID;
	}
	public String getPOSID() {
		return POSID;
	}
	public void setPOSID(String pOSID) {
		POSID = pOSID;
	}
	public String getBRANCHID() {
		return BRANCHID;
	}
	public void setBRANCHID(String bRANCHID) {
		BRANCHID = bRANCHID;
	}
	public String getTXCODE() {
		return TXCODE;
	}
	public void setTXCODE(String tXCODE) {
		TXCODE = tXCODE;
	}
	public String getCrdt_TpCd() {
		return Crdt_TpCd;
	}
	public void setCrdt_TpCd(String crdt_TpCd) {
		Crdt_TpCd = crdt_TpCd;
	}
	public String getCrdt_No() {
		return Crdt_No;
	}
	public void setCrdt_No(String crdt_No) {
		Crdt_No = crdt_No;
	}
	public String getCst_AccNo_ShrtNm() {
		return Cst_AccNo_ShrtNm;
	}
	public void setCst_AccNo_ShrtNm(String cst_AccNo_ShrtNm) {
		Cst_AccNo_ShrtNm = cst_AccNo_ShrtNm;
	}
	public String getCst_ID() {
		return Cst_ID;
	}
	public void setCst_ID(String cst_ID) {
		Cst_ID = cst_ID;
	}
	
	
	
	
	
}

/*
 * Holds ten string fields for Java serialization, each behind a plain getter and setter that store
 * and return values unchanged. Apart from CCBTraceId and Txn_Fcn_No, every field name also appears
 * in UpdateStatusNotifyReqParams, and nothing here copies values between the classes.
 */
package org.velsatia.eticket.bean;

import java.io.Serializable;

/**
 * The fixed serialVersionUID of 1 keeps older serialized objects readable after fields are added;
 * the new fields come back null.
 */
public class YFW001ReqParams implements Serializable{
	private static final long serialVersionUID=1L;
	
	private String CCBTraceId;
	private String MERCHANTID;
	private String POSID;
	private String BRANCHID;
	private String TXCODE;
	private String Txn_Fcn_No;
	private String Crdt_TpCd;
	private String Crdt_No;
	private String Cst_AccNo_ShrtNm;
	private String Sign_MblPh_No;
	
	
	public String getCCBTraceId() {
		return CCBTraceId;
	}
	public void setCCBTraceId(String cCBTraceId) {
		// The field is assigned without this. because the parameter name differs from it in the
		// case of its first letter; matching the names exactly would leave the field unassigned.
		CCBTraceId = cCBTraceId;
	}
	public String getMERCHANTID() {
		return MERCHANTID;
	}
	public void setMERCHANTID(String mERCHANTID) {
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
	public String getTxn_Fcn_No() {
		return Txn_Fcn_No;
	}
	public void setTxn_Fcn_No(String txn_Fcn_No) {
		Txn_Fcn_No = txn_Fcn_No;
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
	public String getSign_MblPh_No() {
		return Sign_MblPh_No;
	}
	public void setSign_MblPh_No(String sign_MblPh_No) {
		Sign_MblPh_No = sign_MblPh_No;
	}
	
}

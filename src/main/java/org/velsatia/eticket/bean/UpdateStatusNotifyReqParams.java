/*
 * Holds thirteen string fields for Java serialization, set and read only through plain accessors
 * that store values as given without checks. The eight field names of SMZZ01ReqParams all appear
 * here too, alongside Pay_Type, Sign_MblPh_No, REMARK1, REMARK2 and Oper_Type. No method here
 * fills or copies one class from the other. The accessors for Cst_ID and Oper_Type come first, so
 * accessor order does not follow field order; for Java serialization that order has no effect.
 */
package org.velsatia.eticket.bean;

import java.io.Serializable;

/**
 * With serialVersionUID fixed at 1, objects serialized before a field was added still deserialize,
 * and the new field reads as null.
 */
public class UpdateStatusNotifyReqParams implements Serializable {
	private static final long serialVersionUID=1L;
	
	private String MERCHANTID;
	private String POSID;
	private String BRANCHID;
	private String TXCODE;
	private String Pay_Type;
	private String Crdt_TpCd;
	private String Crdt_No;
	private String Cst_AccNo_ShrtNm;
	private String Sign_MblPh_No;
	private String REMARK1;
	private String REMARK2;
	private String Oper_Type;
	private String Cst_ID;
	
	
	
	public String getCst_ID() {
		return Cst_ID;
	}
	public void setCst_ID(String cst_ID) {
		Cst_ID = cst_ID;
	}
	public String getOper_Type() {
		return Oper_Type;
	}
	public void setOper_Type(String oper_Type) {
		Oper_Type = oper_Type;
	}
	public String getMERCHANTID() {
		return MERCHANTID;
	}
	public void setMERCHANTID(String mERCHANTID) {
		// Each uppercase-named field is assigned without this., which depends on the parameter
		// differing from the field in the case of its first letter; a parameter spelled exactly
		// like the field would shadow it and the field would stay null.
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
	public String getPay_Type() {
		return Pay_Type;
	}
	public void setPay_Type(String pay_Type) {
		Pay_Type = pay_Type;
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
	public String getREMARK1() {
		return REMARK1;
	}
	public void setREMARK1(String rEMARK1) {
		REMARK1 = rEMARK1;
	}
	public String getREMARK2() {
		return REMARK2;
	}
	public void setREMARK2(String rEMARK2) {
		REMARK2 = rEMARK2;
	}
	
	
	
	
}

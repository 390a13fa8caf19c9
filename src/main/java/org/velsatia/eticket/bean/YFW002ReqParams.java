/*
 * Holds twelve string fields for Java serialization behind plain getters and setters that store
 * values unchanged. It shares the NSKEY and UrlPattern field names with YFW001RespParams and the
 * CCBTraceId, MERCHANTID, POSID, BRANCHID and TXCODE names with YFW001ReqParams. No method here
 * reads from those classes, so any carrying over of values happens outside this class.
 */
package org.velsatia.eticket.bean;

import java.io.Serializable;

/**
 * With serialVersionUID fixed at 1, objects serialized before a field was added still deserialize,
 * and the added field reads as null.
 */
public class YFW002ReqParams implements Serializable{
	private static final long serialVersionUID=1L;
	
	private String CCBTraceId;
	private String MERCHANTID;
	private String POSID;
	private String BRANCHID;
	private String TXCODE;
	private String ACC_NO;
	private String Cst_MblPh_No;
	private String Crdt_TpCd;
	private String Crdt_No;
	private String Cst_AccNo_ShrtNm;
	private String NSKEY;
	private String UrlPattern;
	
	
	public String getCCBTraceId() {
		return CCBTraceId;
	}
	public void setCCBTraceId(String cCBTraceId) {
		// Fields with uppercase names are assigned without this.; this is correct only because
		// each parameter differs from its field in the case of its first letter.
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
	public String getACC_NO() {
		return ACC_NO;
	}
	public void setACC_NO(String aCC_NO) {
		ACC_NO = aCC_NO;
	}
	public String getCst_MblPh_No() {
		return Cst_MblPh_No;
	}
	public void setCst_MblPh_No(String cst_MblPh_No) {
		Cst_MblPh_No = cst_MblPh_No;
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
	public String getNSKEY() {
		return NSKEY;
	}
	public void setNSKEY(String nSKEY) {
		// NSKEY and UrlPattern are stored exactly as given; no decoding or format check takes
		// place here.
		NSKEY = nSKEY;
	}
	public String getUrlPattern() {
		return UrlPattern;
	}
	public void setUrlPattern(String urlPattern) {
		UrlPattern = urlPattern;
	}
	
}

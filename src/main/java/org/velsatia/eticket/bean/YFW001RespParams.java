/*
 * Holds ten string fields for Java serialization, and the fields that have accessors are read and
 * written through plain getters and setters. Values are stored unchanged and read as null until
 * set, so callers checking ERRORCODE or STATUS must handle null.
 */
package org.velsatia.eticket.bean;

import java.io.Serializable;

/**
 * A fixed serialVersionUID of 1 keeps objects readable after a field is added; the added field
 * deserializes as null.
 */
public class YFW001RespParams implements Serializable{
	private static final long serialVersionUID=1L;
	
	private String USP_TRACE_NO;
	private String TRACEID;
	private String NSKEY;
	private String UrlPattern;
	private String ERRORCODE;
	private String ERRORMSG;
	private String Cst_Tp;
	private String STATUS;
	private String uuid;
	private String timestamp;
	
	public String getUSP_TRACE_NO() {
		return USP_TRACE_NO;
	}
	public void setUSP_TRACE_NO(String uSP_TRACE_NO) {
		// Like the other uppercase-named fields, this one is assigned without this., which works
		// because the parameter differs from it in the case of its first letter.
		USP_TRACE_NO = uSP_TRACE_NO;
	}
	public String getSTATUS() {
		return STATUS;
	}
	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}
	public String getTRACEID() {
		return TRACEID;
	}
	public void setTRACEID(String tRACEID) {
		TRACEID = tRACEID;
	}
	public String getCst_Tp() {
		return Cst_Tp;
	}
	public void setCst_Tp(String cst_Tp) {
		Cst_Tp = cst_Tp;
	}
	public String getNSKEY() {
		return NSKEY;
	}
	public void setNSKEY(String nSKEY) {
		NSKEY = nSKEY;
	}
	public String getUrlPattern() {
		return UrlPattern;
	}
	public void setUrlPattern(String urlPattern) {
		UrlPattern = urlPattern;
	}
	public String getERRORCODE() {
		return ERRORCODE;
	}
	public void setERRORCODE(String eRRORCODE) {
		ERRORCODE = eRRORCODE;
	}
	public String getERRORMSG() {
		return ERRORMSG;
	}
	public void setERRORMSG(String eRRORMSG) {
		ERRORMSG = eRRORMSG;
	}
	
}

/*
 * Holds six string fields for Java serialization. The fields that have accessors are read and
 * written through plain getters and setters with no checks, so any field that is never set reads
 * as null.
 */
package org.velsatia.eticket.bean;

import java.io.Serializable;

public class UpdateStatusNotifyRespParams implements Serializable {
	private static final long serialVersionUID=1L;
	private String TRACEID;//流水号
	private String ERRORCODE;//错误码
	private String ERRORMSG;//错误信息
	private String uuid;
	private String timestamp;
	private String USP_TRACE_NO;
	public String getTRACEID() {
		return TRACEID;
	}
	public void setTRACEID(String tRACEID) {
		// The assignment works without this. only because the parameter and the field differ in
		// the case of their first letter.
		TRACEID = tRACEID;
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
	public String getUSP_TRACE_NO() {
		return USP_TRACE_NO;
	}
	public void setUSP_TRACE_NO(String uSP_TRACE_NO) {
		USP_TRACE_NO = uSP_TRACE_NO;
	}
	
	
	
	
}

/*
 * Holds six string fields for Java serialization behind plain getters and setters. Every getter
 * returns null until its setter is called, so a caller reading ERRORCODE or keyHex has to handle
 * null.
 */
package org.velsatia.eticket.bean;

import java.io.Serializable;

public class SMZZ01RespParams implements Serializable{
	private static final long serialVersionUID=1L;
	
	private String USP_TRACE_NO;
	private String TRACEID;
	private String seed;
	private String keyHex;
	private String ERRORCODE;
	private String ERRORMSG;
	
	
	public String getUSP_TRACE_NO() {
		return USP_TRACE_NO;
	}
	public void setUSP_TRACE_NO(String uSP_TRACE_NO) {
		USP_TRACE_NO = uSP_TRACE_NO;
	}
	public String getTRACEID() {
		return TRACEID;
	}
	public void setTRACEID(String tRACEID) {
		TRACEID = tRACEID;
	}
	public String getSeed() {
		return seed;
	}
	public void setSeed(String seed) {
		this.seed = seed;
	}
	public String getKeyHex() {
		return keyHex;
	}
	public void setKeyHex(String keyHex) {
		this.keyHex = keyHex;
	}
	public String getERRORCODE() {
		return ERRORCODE;
	}
	public void setERRORCODE(String eRRORCODE) {
		// The field is assigned without this. because the parameter name differs from it in the
		// case of its first letter.
		ERRORCODE = eRRORCODE;
	}
	public String getERRORMSG() {
		return ERRORMSG;
	}
	public void setERRORMSG(String eRRORMSG) {
		ERRORMSG = eRRORMSG;
	}
	
	
}

/*
 * Holds five string fields for Java serialization, each set and read through a plain accessor with
 * no checks, so an unset field reads as null.
 */
package org.velsatia.eticket.bean;

import java.io.Serializable;

/**
 * The fixed serialVersionUID of 1 lets objects stay readable after a field is added or removed; on
 * deserialization an added field comes back null and a removed one is ignored.
 */
public class OkHttpReqParams implements Serializable{
	private static final long serialVersionUID=1L;
	
	private String app_name;
	private String sec_version;
	private String mp_code;
	private String sys_code;
	private String ccb_param;
	
	public String getApp_name() {
		return app_name;
	}
	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}
	public String getSec_version() {
		return sec_version;
	}
	public void setSec_version(String sec_version) {
		this.sec_version = sec_version;
	}
	public String getMp_code() {
		return mp_code;
	}
	public void setMp_code(String mp_code) {
		this.mp_code = mp_code;
	}
	public String getSys_code() {
		return sys_code;
	}
	public void setSys_code(String sys_code) {
		this.sys_code = sys_code;
	}
	public String getCcb_param() {
		return ccb_param;
	}
	public void setCcb_param(String ccb_param) {
		this.ccb_param = ccb_param;
	}
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
}

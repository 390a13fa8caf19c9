package org.velsatia.eticket.bean;

import java.io.Serializable;

/**
 * The gateway's outer reply: error_code "000000000000" means success, and response_info then holds
 * the encrypted answer of the transaction.
 */
public class OkHttpRespParams implements Serializable{
	private static final long serialVersionUID=1L;

	private String error_code;
	private String error_message;
	private String response_info;

	public String getError_code() {
		return error_code;
	}
	public String getError_message() {
		return error_message;
	}
	public String getResponse_info() {
		return response_info;
	}
}

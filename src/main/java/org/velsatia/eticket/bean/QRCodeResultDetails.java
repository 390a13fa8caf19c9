/*
 * Holds six string fields for Java serialization, each behind a plain getter and setter. Values
 * are stored exactly as given, so the numeric-looking fields stay strings and nothing here parses
 * them.
 */
package org.velsatia.eticket.bean;

import java.io.Serializable;

public class QRCodeResultDetails implements Serializable{
	private static final long serialVersionUID=1L;
	private String type;
	private String GenerateNum;
	private String QRCodeStr;
	private String debt_flag;
	private String Rcrd_Num;
	private String Acm_Ow_Tamt;
	
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getGenerateNum() {
		return GenerateNum;
	}
	/**
	 * Fields whose names begin with an uppercase letter are assigned without this., which works
	 * only because the parameter differs from the field in the case of its first letter. Renaming
	 * the parameter to match the field exactly would turn this into a self-assignment and leave
	 * the field null.
	 */
	public void setGenerateNum(String generateNum) {
		GenerateNum = generateNum;
	}
	public String getQRCodeStr() {
		return QRCodeStr;
	}
	public void setQRCodeStr(String qRCodeStr) {
		QRCodeStr = qRCodeStr;
	}
	public String getDebt_flag() {
		return debt_flag;
	}
	public void setDebt_flag(String debt_flag) {
		this.debt_flag = debt_flag;
	}
	public String getRcrd_Num() {
		return Rcrd_Num;
	}
	public void setRcrd_Num(String rcrd_Num) {
		Rcrd_Num = rcrd_Num;
	}
	public String getAcm_Ow_Tamt() {
		return Acm_Ow_Tamt;
	}
	public void setAcm_Ow_Tamt(String acm_Ow_Tamt) {
		Acm_Ow_Tamt = acm_Ow_Tamt;
	}
	
}

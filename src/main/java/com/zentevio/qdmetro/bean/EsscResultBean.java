/*
 * Holds the result fields of an action as strings: actionType, sign level, number and dates, a
 * qrcodePay value, a business sequence, a customScheme, a timestamp and several fields with short
 * coded names. The ACTION_TYPE constants give the actionType codes as zero-padded three-character
 * strings. No method here compares against them, so the class only stores what it is given.
 */
package com.zentevio.qdmetro.bean;

public class EsscResultBean {

	private String actionType;

	private String signLevel;

	private String signNo;

	private String validDate;

	private String aab301;

	private String signDate;

	private String qrcodePay;

	private String busiSeq;

	private String customScheme;

	public String getCustomScheme() {
		return customScheme;
	}

	public void setCustomScheme(String customScheme) {
		this.customScheme = customScheme;
	}

	// '入驻机构人员登记'-001,'驾照信息登记'-002 ,'驾照信息注销'-003,'短期出行签约'-005,'短期出行签约及卡开通'-006,'短期出行解约'-007,'公交补贴签约'-008,'公交补贴解约'-009,'快速钱包签约'-010,'快速钱包解约'-011
	public static final String ACTION_TYPE_001 = "001";
	/**
	 * The codes are Strings, so compare them with actionType through equals; == on strings checks
	 * identity and can miss equal text.
	 */
	public static final String ACTION_TYPE_002 = "002";
	public static final String ACTION_TYPE_003 = "003";
	public static final String ACTION_TYPE_005 = "005";
	public static final String ACTION_TYPE_006 = "006";
	public static final String ACTION_TYPE_007 = "007";
	public static final String ACTION_TYPE_008 = "008";
	public static final String ACTION_TYPE_009 = "009";
	public static final String ACTION_TYPE_010 = "010";
	public static final String ACTION_TYPE_011 = "011";
	/**
	 * The codes do not run in numeric order: 111 and 019 sit here, and the numbers skip values
	 * such as 004, 012 and 015.
	 */
	public static final String ACTION_TYPE_111 = "111";
	public static final String ACTION_TYPE_019 = "019";
	// 抽奖码
	public static final String ACTION_TYPE_013 = "013";
	// 全功能卡签约
	public static final String ACTION_TYPE_014 = "014";
	// 全功能卡解约
	public static final String ACTION_TYPE_027 = "027";
	// 交通脱卡绑定
	public static final String ACTION_TYPE_016 = "016";
	// 交通脱卡解绑
	public static final String ACTION_TYPE_018 = "018";
	// 事故保险购买
	public static final String ACTION_TYPE_112 = "112";

	public static final String ACTION_TYPE_020 = "020";


	/**
	 * Returns the raw code; an unknown or null value comes back unchanged, since nothing maps it
	 * to a constant.
	 */
	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public String getSignLevel() {
		return signLevel;
	}

	public void setSignLevel(String signLevel) {
		this.signLevel = signLevel;
	}

	public String getSignNo() {
		return signNo;
	}

	public void setSignNo(String signNo) {
		this.signNo = signNo;
	}

	public String getValidDate() {
		return validDate;
	}

	public void setValidDate(String validDate) {
		this.validDate = validDate;
	}

	public String getAab301() {
		return aab301;
	}

	public void setAab301(String aab301) {
		this.aab301 = aab301;
	}

	public String getSignDate() {
		return signDate;
	}

	public void setSignDate(String signDate) {
		this.signDate = signDate;
	}

	public String getQrcodePay() {
		return qrcodePay;
	}

	public void setQrcodePay(String qrcodePay) {
		this.qrcodePay = qrcodePay;
	}

	public String getBusiSeq() {
		return busiSeq;
	}

	public void setBusiSeq(String busiSeq) {
		this.busiSeq = busiSeq;
	}

	/**
	 * These four fields are also free-form strings set by their setters, timestamp included, so no
	 * time parsing or format check happens here.
	 */
	private String aac002;

	private String aac003;

	private String timestamp;

	private String aaz571;

	public String getAac002() {
		return aac002;
	}

	public void setAac002(String aac002) {
		this.aac002 = aac002;
	}

	public String getAac003() {
		return aac003;
	}

	public void setAac003(String aac003) {
		this.aac003 = aac003;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getAaz571() {
		return aaz571;
	}

	public void setAaz571(String aaz571) {
		this.aaz571 = aaz571;
	}

}

/*
 * Holds on/off switches for several screens and notices plus two URL strings. Unset booleans read
 * false and unset URLs read null, so anything not supplied counts as hidden.
 */
package com.zentevio.qdmetro.bean;

public class AppThemeBean {

	private boolean noSignalShow;// 无线动画
	private boolean countingShow;// 数绘新人福利
	/**
	 * The field keeps its is prefix while its accessors are isNewTheme() and setNewTheme(), so
	 * anything that binds by field name sees isNewTheme, not newTheme.
	 */
	private boolean isNewTheme;
	private boolean lcagoAgreementShow;// 蓝象签约协议
	private String lcagoAgreementUrl;// 蓝象签约协议Url
	private String scoreUrl;//月度清零 积分规则

	public boolean isLcagoAgreementShow() {
		return lcagoAgreementShow;
	}

	public void setLcagoAgreementShow(boolean lcagoAgreementShow) {
		this.lcagoAgreementShow = lcagoAgreementShow;
	}

	public String getLcagoAgreementUrl() {
		return lcagoAgreementUrl;
	}

	public void setLcagoAgreementUrl(String lcagoAgreementUrl) {
		this.lcagoAgreementUrl = lcagoAgreementUrl;
	}

	public String getScoreUrl() {
		return scoreUrl;
	}

	public void setScoreUrl(String scoreUrl) {
		this.scoreUrl = scoreUrl;
	}

	public boolean isNoSignalShow() {
		return noSignalShow;
	}

	public void setNoSignalShow(boolean noSignalShow) {
		this.noSignalShow = noSignalShow;
	}

	public boolean isCountingShow() {
		return countingShow;
	}

	public void setCountingShow(boolean countingShow) {
		this.countingShow = countingShow;
	}

	public boolean isNewTheme() {
		return isNewTheme;
	}

	public void setNewTheme(boolean newTheme) {
		isNewTheme = newTheme;
	}
}

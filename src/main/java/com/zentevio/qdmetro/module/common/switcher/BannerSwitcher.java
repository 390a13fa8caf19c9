/*
 * Routes a tap on a banner or a message to a screen or web page, based on the string type code in
 * the bean. switchBanner first records a statistics event when the bean asks for counting. It then
 * handles the banner codes itself and passes any code it does not match to switchMessage, which
 * covers the ride-record and subsidy codes. Most destinations need a logged-in user; otherwise the
 * login screen opens instead. canBannerSwitch lets callers check in advance whether a type and URL
 * pair leads anywhere, for the codes it lists.
 */
package com.zentevio.qdmetro.module.common.switcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.SwitchBean;
import com.zentevio.qdmetro.module.common.WebFinanceActivity;
import com.zentevio.qdmetro.module.common.WebThirdPartActivity;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.common.webrule.MetroJSInterface;
import com.zentevio.qdmetro.module.common.webrule.WebPageType;
import com.zentevio.qdmetro.module.home.function.BannerStatisticsHelper;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.module.main.MainActivity;
import com.zentevio.qdmetro.module.openinvoice.activity.InvoiceHomeActivity;
import com.zentevio.qdmetro.module.payment.PaymentManageActivity;
import com.zentevio.qdmetro.module.trafficrecord.record.BusRecordActivity;
import com.zentevio.qdmetro.module.trafficrecord.record.BusRideRecordDetailActivity;
import com.zentevio.qdmetro.module.trafficrecord.record.MetroRecordActivity;
import com.zentevio.qdmetro.module.trafficrecord.record.MetroRideRecordDetailActivity;
import com.zentevio.qdmetro.module.trafficrecord.subsidies.BusSubsidiesActivity;
import com.zentevio.qdmetro.module.trafficrecord.subsidies.MetroSubsidiesActivity;
import com.zentevio.qdmetro.module.userwallet.coupon.WalletCardActivity;
import com.zentevio.qdmetro.module.userwallet.main.UserWalletActivity;
import com.zentevio.qdmetro.utils.MobClickUtil;

import org.json.JSONObject;

/**
 * Package-private holder of static routing methods. It keeps no state of its own, so calls do not
 * depend on one another.
 */
class BannerSwitcher {
	/**
	 * Returns true for every code matched below, even when a blank URL means nothing was opened.
	 * Any other code goes to switchMessage, so type "20" ends up there and returns true. The type
	 * must not be null, because a switch on a null String throws NullPointerException.
	 */
	public static boolean switchBanner(final Context context, final SwitchBean switchBean) {
		// The statistics call runs before dispatch, so it is also recorded for types that are
		// later rejected.
		if (switchBean.isModCount()) {
			BannerStatisticsHelper.Instance().bannerStaistics(switchBean.getStatisticsType(), switchBean.getStatisticsId());
		}
		switch (switchBean.getType()) {
			case "1":
			case "2":
			case "3":
				// With a blank URL nothing opens, but the case still returns true. The last
				// argument shows a title only when one is present, so a blank title gives a page
				// without one.
				if (TextUtil.isNotBlank(switchBean.getUrl())) {
					WebActivityStartConstructor.start((Activity) context, switchBean.getTitle(), switchBean.getUrl(), false, TextUtil.isNotBlank(switchBean.getTitle()));
				}
				return true;
			case "4":
				if (TextUtil.isNotBlank(switchBean.getUrl())) {
					// Unlike codes 1 to 3, this passes no title and forwards the bean's id to the
					// web page.
					WebActivityStartConstructor.start((Activity) context, null, switchBean.getUrl(), true, false, switchBean.getId());
				}
				return true;
			case "5":
				// This is a separate analytics event, sent in addition to the banner statistics
				// above and gated by the same flag.
				if (switchBean.isModCount()) {
					MobClickUtil.homeCoupon(context);
				}
				if (Global.isLogin()) {
					WebThirdPartActivity.start((Activity) context, switchBean.getUrl(), 3);
				} else {
					// The login screen opens with Constants.REQ_LOGIN. The banner action is not
					// retried here after login, so the user must tap again.
					NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
				}
				return true;
			case "6":
				if (Global.isLogin()) {
					// This is the only branch that calls startActivity on the plain Context
					// instead of a static start helper.
					context.startActivity(new Intent(context, InvoiceHomeActivity.class));
				} else {
					NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
				}
				return true;
			case "8":
				if (switchBean.isModCount()) {
					MobClickUtil.homeSuNingAdDeposit(context);
				}
				if (Global.isLogin()) {
					if (TextUtil.isNotBlank(switchBean.getUrl())) {
						WebFinanceActivity.start((Activity) context, switchBean.getUrl());
					}
				} else {
					NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
				}
				return true;
			case "9":
				if (switchBean.isModCount()) {
					MobClickUtil.homeSuNingAdBorrow(context);
				}
				if (Global.isLogin()) {
					if (TextUtil.isNotBlank(switchBean.getUrl())) {
						WebFinanceActivity.start((Activity) context, switchBean.getUrl());
					}
				} else {
					NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
				}
				return true;
			case "10":
				if (Global.isLogin()) {
					if (TextUtil.isNotBlank(switchBean.getUrl())) {
						WebThirdPartActivity.start((Activity) context, switchBean.getUrl(), 4);
					}
				} else {
					NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
				}
				return true;
			case "11":
				if (Global.isLogin()) {
					UserWalletActivity.start((Activity) context);
				} else {
					NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
				}
				return true;
			case "12":
				if (Global.isLogin()) {
					PaymentManageActivity.start((Activity) context);
				} else {
					NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
				}
				return true;
			case "13":
				if (Global.isLogin()) {
					WebThirdPartActivity.start((Activity) context, switchBean.getUrl(), 6);
				} else {
					NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
				}
				return true;
			case "15":
			case "19":
				if (Global.isLogin()) {
					if (TextUtil.isNotBlank(switchBean.getUrl())) {
						WebActivityStartConstructor.start((Activity) context, switchBean.getUrl());
					}
				} else {
					NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
				}
				return true;
			case "16":
				if (Global.isLogin()) {
					// Codes 16 and 17 open the same wallet card screen, with "2" and "1"
					// respectively as its argument.
					WalletCardActivity.start((Activity) context, "2");
				} else {
					NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
				}
				return true;
			case "17":
				if (Global.isLogin()) {
					WalletCardActivity.start((Activity) context, "1");
				} else {
					NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
				}
				return true;
			case "18":
				if (Global.isLogin()) {
					// No URL from the bean is used here; only the numeric mode is passed.
					WebThirdPartActivity.start((Activity) context, 5);
				} else {
					NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
				}
				return true;
			case "14":
				if (Global.isLogin()) {
					// The page is chosen by a fixed page type, so the bean's URL is ignored for
					// code 14.
					WebActivityStartConstructor.start((Activity) context, WebPageType.WEB_JI_FEN_PART);
				} else {
					NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
				}
				return true;
			// Full-screen web pages need no login; a blank URL opens nothing but still returns
			// true.
			case "52":
			case "58":
				if (TextUtil.isNotBlank(switchBean.getUrl()))
					WebActivityStartConstructor.start((Activity) context, switchBean.getUrl(), WebPageType.PAGE_WEB_FULL_SCREEN);
				return true;
			case "53":
				// Builds the JSON argument for the mini-program call. If put fails, the stack
				// trace is printed and an empty object is still sent.
				JSONObject jsonObject = new JSONObject();
				try {
					jsonObject.put("userName", "gh_placeholder");
				} catch (Exception err) {
					err.printStackTrace();
				}
				MetroJSInterface metroJSInterface = new MetroJSInterface((Activity) context);
				metroJSInterface.openWxMiniProgram(jsonObject.toString());
				return true;
			case "55":
				// Codes 55 and 56 pass the raw context, code and URL to SwitchHelper without a
				// login check here.
				SwitchHelper.Instance().switchQTXImPower(context, switchBean.getCode(), switchBean.getUrl());
				return true;
			case "56":
				SwitchHelper.Instance().switchQTXImPowerNormal(context, switchBean.getCode(), switchBean.getUrl());
				return true;
			case "57":
				MainActivity.startSkipToJx((Activity) context);
				return true;
		}
		// Reached only when no banner code matched, because every case above returns.
		return switchMessage(context, switchBean.getType(), switchBean.getId());
	}
	/**
	 * Also callable directly with a message type and id. messageId is used only by codes 20 and
	 * 21. Logged-out users go to login without a request code, unlike in switchBanner.
	 */
	public static boolean switchMessage(final Context context, String type, String messageId) {
		switch (type) {
			case "20"://地铁乘车详情
				if (Global.isLogin()) {
					MetroRideRecordDetailActivity.start((Activity) context, messageId);
				} else {
					NewLoginActivity.start((Activity) context);
				}
				return true;
			case "21"://公交乘车详情
				if (Global.isLogin()) {
					BusRideRecordDetailActivity.start((Activity) context, messageId);
				} else {
					NewLoginActivity.start((Activity) context);
				}
				return true;
			case "22"://地铁补贴消息
				if (Global.isLogin()) {
					// The holiday variants pass "03" instead of "02" to the same screen: 22 and 26
					// for subsidies, 23 and 27 for records.
					MetroSubsidiesActivity.start((Activity) context, "02");
				} else {
					NewLoginActivity.start((Activity) context);
				}
				return true;
			case "26"://地铁补节假日补贴消息
				if (Global.isLogin()) {
					MetroSubsidiesActivity.start((Activity) context, "03");
				} else {
					NewLoginActivity.start((Activity) context);
				}
				return true;
			case "23"://地铁支出详情
				if (Global.isLogin()) {
					MetroRecordActivity.start((Activity) context, "02");
				} else {
					NewLoginActivity.start((Activity) context);
				}
				return true;
			case "27"://地铁节假日支出详情
				if (Global.isLogin()) {
					MetroRecordActivity.start((Activity) context, "03");
				} else {
					NewLoginActivity.start((Activity) context);
				}
				return true;
			case "24"://公交补贴消息
				if (Global.isLogin()) {
					BusSubsidiesActivity.start((Activity) context);
				} else {
					NewLoginActivity.start((Activity) context);
				}
				return true;
			case "25"://公交支出详情
				if (Global.isLogin()) {
					BusRecordActivity.start((Activity) context);
				} else {
					NewLoginActivity.start((Activity) context);
				}
				return true;
		}
		// An unknown code returns false and opens nothing, leaving the caller to decide what to
		// do.
		return false;
	}

	/**
	 * Codes that open a URL need a non-blank url, and the rest always pass. For example, (null,
	 * "5") gives true, (" ", "1") gives false and ("x", "52") gives false. Codes 52, 53 and 55 to
	 * 58 are not listed, so they return false even though switchBanner handles them.
	 */
	public static boolean canBannerSwitch(String url, String type) {
		// Checking for a blank type first keeps the switch below from running on a null String.
		if (TextUtil.isBlank(type)) {
			return false;
		}
		switch (type) {
			case "1":
			case "2":
			case "3":
			case "4":
			case "8":
			case "9":
			case "10":
			case "15":
			case "19":
				return !TextUtil.isBlank(url);
			case "5":
			case "6":
			case "11":
			case "12":
			case "13":
			case "14":
			case "16":
			case "17":
			case "18":
			case "20":
			case "21":
			case "22":
			case "23":
			case "24":
			case "25":
			case "26":
			case "27":
				return true;
		}
		return false;
	}
}

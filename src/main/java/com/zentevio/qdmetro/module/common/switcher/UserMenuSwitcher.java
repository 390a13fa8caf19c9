/*
 * Maps user-center menu keys to screens, opening the login screen with REQ_LOGIN instead when a
 * key needs a signed-in user. For several keys a tracking event is sent first when modCount is
 * true, before the login check, so it is counted even when the user is sent to login. The boolean
 * result reaches callers through SwitchHelper; most known keys give true.
 */
package com.zentevio.qdmetro.module.common.switcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.module.common.function.ShareHelper;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.common.webrule.WebPageType;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.module.notice.MessageTypeActivity;
import com.zentevio.qdmetro.module.openinvoice.activity.InvoiceHomeActivity;
import com.zentevio.qdmetro.module.payment.PaymentManageActivity;
import com.zentevio.qdmetro.module.personal.assistant.AssistantFeedBackActivity;
import com.zentevio.qdmetro.module.personal.assistant.AssistantQuestionActivity;
import com.zentevio.qdmetro.module.personal.collection.UserCollectionActivity;
import com.zentevio.qdmetro.module.settings.coupon.AppCouponActivity;
import com.zentevio.qdmetro.module.trafficrecord.RideRecordTypeActivity;
import com.zentevio.qdmetro.module.userwallet.main.UserWalletActivity;
import com.zentevio.qdmetro.utils.MobClickUtil;

class UserMenuSwitcher {

    /**
     * 用户中心菜单跳转
     */
    public static boolean switchUserMenu(Context context, String type, boolean modCount) {
        // Switching on a null string throws NullPointerException; SwitchHelper filters out blank
        // types before calling. Every branch casts context to Activity except the logged-in
        // invoice path.
        switch (type) {
            case "order":   // 订单
                if (Global.isLogin()) {
                    WebActivityStartConstructor.start((Activity) context, WebPageType.PAGE_WEB_ORDER_CENTER);
                } else {
                    NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
                }
                // Unlike the other keys, "order" returns false whether it opened the order page or
                // the login screen.
                return false;
            // "wallet", "coupon", "feedback" and "mail" send no tracking event even when modCount
            // is true.
            case "wallet":  // 钱包
                if (Global.isLogin()) {
                    UserWalletActivity.start((Activity) context);
                } else {
                    NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
                }
                return true;
            case "records": // 行程记录
                // modCount is false on a replay after login, which skips the event so one tap is
                // counted once.
                if (modCount) MobClickUtil.userRideRecord(context);  // 埋点
                if (Global.isLogin()) {
                    RideRecordTypeActivity.start((Activity) context);
                } else {
                    NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
                }
                return true;
            case "coupon":  // 票券
                if (Global.isLogin()) {
                    AppCouponActivity.start((Activity) context);
                } else {
                    NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
                }
                return true;
            case "feedback":    // 意见反馈
                if (Global.isLogin()) {
                    AssistantFeedBackActivity.start((Activity) context);
                } else {
                    NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
                }
                return true;
            case "question":    // 帮助中心
                // The help center needs no login.
                AssistantQuestionActivity.start((Activity) context);
                return true;
            case "mail":    // 消息
                if (Global.isLogin())
                    MessageTypeActivity.start((Activity) context);
                else
                    NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
                return true;
            case "payment": // 支付管理
                if (modCount) MobClickUtil.userPaymentManager(context);  // 埋点
                if (Global.isLogin())
                    PaymentManageActivity.start((Activity) context);
                else
                    NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
                return true;
            case "share": // 分享应用
                // Sharing needs no login; a new ShareHelper is built and shown on each call.
                if (modCount) MobClickUtil.shareApp(context);  // 埋点
                ShareHelper shareHelper = new ShareHelper(context);
                shareHelper.initShareAppAction();
                shareHelper.show();
                return true;
            case "invoice": // 开发票
                if (modCount) MobClickUtil.userInvoice(context);  // 埋点
                if (Global.isLogin()) {
                    // Starts the invoice screen with a plain explicit Intent on the given context
                    // rather than through a start helper.
                    context.startActivity(new Intent(context, InvoiceHomeActivity.class));
                } else {
                    NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
                }
                return true;
            case "collection":
                if (modCount) MobClickUtil.userCollection(context);  // 埋点
                if (Global.isLogin())
                    UserCollectionActivity.start((Activity) context);
                else
                    NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
                return true;
            // Unknown keys open nothing and return false.
            default:
                return false;
        }
    }
}

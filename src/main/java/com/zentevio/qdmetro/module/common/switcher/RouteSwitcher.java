package com.zentevio.qdmetro.module.common.switcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.common.BasePresenter;
import com.zentevio.qdmetro.module.common.WebFinanceActivity;
import com.zentevio.qdmetro.module.common.WebThirdPartActivity;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.module.news.favor.NewsFavorPresenter;
import com.zentevio.qdmetro.module.openinvoice.activity.InvoiceHomeActivity;
import com.zentevio.qdmetro.module.payment.PaymentManageActivity;
import com.zentevio.qdmetro.module.permission.third.ThirdPermissionActivity;
import com.zentevio.qdmetro.module.settings.coupon.AppCouponActivity;
import com.zentevio.qdmetro.module.userwallet.coupon.WalletCardActivity;
import com.zentevio.qdmetro.module.userwallet.main.UserWalletActivity;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.MobClickUtil;

/**
 * <pre>
 *     desc       : 路由切换工具类
 * </pre>
 */
class RouteSwitcher {


    /**
     * 根据地址scheme跳转到指定页面
     * @param context 上下文
     * @param uri 地址uri
     * @param requestCode 请求码
     * @return 结果
     */
    public static boolean switchUri(final Context context, final String uri,int requestCode) {
        //com.qdmetro
        if (uri.contains("com.qdmetro")) {
            Uri uri1 = Uri.parse(uri);
            String host = uri1.getHost();
            // A link with no host cannot be routed, so it is left to the caller.
            if (TextUtil.isBlank(host)) return false;
            switch (host) {
                case "wallet":
                    if (!Global.isLogin()) {
                        NewLoginActivity.start((Activity)context,Constants.REQ_LOGIN);
                    } else {
                        String path = uri1.getPath();
                        // Example: paths "/weekcards" and "/cards" open WalletCardActivity; any
                        // other path, such as "/balance", opens UserWalletActivity.
                        if(TextUtil.isEqualNotNull(path,"/weekcards")||TextUtil.isEqualNotNull(path,"/cards")){
                            WalletCardActivity.start((Activity)context,uri1,requestCode);
                        }else {
                            UserWalletActivity.start((Activity)context,uri1, requestCode);
                        }
                    }
                    // Each login-gated host returns true even when only the login screen was
                    // opened.
                    return true;
                // "loan" and "financial" share one branch and forward the parsed Uri and the
                // caller's requestCode.
                case "loan":
                case "financial":
                    if (!Global.isLogin()) {
                        NewLoginActivity.start((Activity)context,Constants.REQ_LOGIN);
                    } else {
                        WebFinanceActivity.start((Activity) context, uri1,requestCode);
                    }
                    return true;
                case "paymanager":
                    if (!Global.isLogin()) {
                        NewLoginActivity.start((Activity)context,Constants.REQ_LOGIN);
                    } else {
                        PaymentManageActivity.start((Activity)context, uri1,requestCode);
                    }
                    return true;
                case "invoice":
                    if (!Global.isLogin()) {
                        NewLoginActivity.start((Activity)context,Constants.REQ_LOGIN);
                    } else {
                        context.startActivity(new Intent(context, InvoiceHomeActivity.class));
                    }
                    return true;
                // For a signed-in user this host opens nothing but still returns true.
                case "supervise":
                    if (!Global.isLogin()) {
                        NewLoginActivity.start((Activity)context,Constants.REQ_LOGIN);
                    }
                    return true;
                case "discounts":
                    if (!Global.isLogin()) {
                        NewLoginActivity.start((Activity)context,Constants.REQ_LOGIN);
                    } else {
                        // The integers 3 here and 4 for "livingpayment" match the values
                        // MenuSwitcher passes for its coupon and payment codes.
                        WebThirdPartActivity.start((Activity) context, uri1, 3,requestCode);
                    }
                    return true;
                case "web":
                    // The "web" host is the only page-opening host that skips the login check.
                    WebActivityStartConstructor.start((Activity) context, uri1,requestCode);
                    return true;
                case "userdiscount":
                    if(Global.isLogin()){
                        AppCouponActivity.start((Activity) context);
                    }else {
                        NewLoginActivity.start((Activity)context,Constants.REQ_LOGIN);
                    }
                    return true;
                case "livingpayment":
                    if(!Global.isLogin()){
                        NewLoginActivity.start((Activity)context,Constants.REQ_LOGIN);
                    }else {
                        WebThirdPartActivity.start((Activity) context, uri1, 4, requestCode);
                    }
                    return true;
                case "finishPage":
                    ((Activity) context).finish();
                    return true;
                case "thirdPermission":
                    if(!Global.isLogin()){
                        NewLoginActivity.start((Activity)context,Constants.REQ_LOGIN);
                    }else {
                        ThirdPermissionActivity.start((Activity) context, uri1);
                    }
                    return true;
                default:
                    return false;
            }
        } else if (uri.startsWith("tel:")) {
            CommonUtil.callTel(context, uri);
            return true;
        }
        return false;
    }

    /**
     * 旧路由跳转方式。内容会很多不在本类功能范围之内的方法。所以单列一个方法来执行。
     * @param context 上下文
     * @param uri     地址uri
     * @param presenter 收藏、点赞使用的presenter
     * @return 是否成功包含该请求
     */
    public static boolean switchOldUri(final Context context, final String uri , BasePresenter presenter) {
        // The scheme prefix is checked before parsing, so any other scheme returns false without
        // calling Uri.parse.
        if (TextUtil.isNotBlank(uri) && uri.startsWith("qdmetro://")) {
            Uri uriObj = Uri.parse(uri);
            String host = uriObj.getHost();
            if (TextUtil.isNotBlank(host)) {
                switch (host) {
                    case "favorite": {// 收藏  qdmetro://favorite?id=id
                        if (!Global.isLogin()) {
                            // Unlike switchUri, this method starts login without a request code.
                            NewLoginActivity.start((Activity) context);
                            return true;
                        }
                        MobClickUtil.newsCollection(context);
                        String id = uriObj.getQueryParameter("id");
                        ((NewsFavorPresenter) presenter).addFavor(id, "1");
                        return true;
                    }

                    case "agreementForH5":
                    case "loginForH5": {// 重新登录
                        NewLoginActivity.start((Activity)context);
                        return true;
                    }

                    // Both hosts show the upgrading toast to a signed-in user and send a
                    // signed-out user to login.
                    case "request_volunteer": // 志愿者报名,申请志愿者逻辑
                    case "enroll_activity": { // 报名
                        if (Global.isLogin()) {
                            ToastUtil.showText(context, R.string.txt_upgrading);
                        } else {
                            NewLoginActivity.start((Activity)context);
                        }
                        return true;
                    }

                    // A signed-in user gets no action here, but the link still counts as handled.
                    case "request_supervisor": { // 申请监督员
                        if (!Global.isLogin()) {
                            NewLoginActivity.start((Activity)context);
                        }
                        return true;
                    }
                    case "thumbup": {// 点赞  qdmetro://thumbup?id=id
                        if (!Global.isLogin()) {
                            NewLoginActivity.start((Activity) context);
                            return true;
                        }

                        String id = uriObj.getQueryParameter("id");
                        ((NewsFavorPresenter) presenter).addFavor(id, "2");
                        return true;
                    }
                }
            }
        }
        // Reached for a blank uri, another scheme, a blank host, or an unlisted host, since the
        // switch has no default.
        return false;
    }
}

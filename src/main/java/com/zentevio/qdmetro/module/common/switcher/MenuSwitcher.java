/*
 * Maps a home-menu function code string to the screen it opens, and reports whether the code was
 * recognised. When isMob is set, most codes also record an analytics event. Many codes first check
 * Global.isLogin; a signed-out user is sent to the login screen with Constants.REQ_LOGIN instead
 * of the target. Most branches cast context to Activity, so callers must pass an Activity. Only
 * unknown codes return false, which lets a caller try other handling.
 */
package com.zentevio.qdmetro.module.common.switcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.module.buyticket.online.MetroBuyTicketActivity;
import com.zentevio.qdmetro.module.buyticket.online.TicketBuyOnlineActivity;
import com.zentevio.qdmetro.module.common.WebFinanceActivity;
import com.zentevio.qdmetro.module.common.WebThirdPartActivity;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.common.webrule.WebPageType;
import com.zentevio.qdmetro.module.home.FunctionAllActivity;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.module.loveheart.activity.LoveHomeActivity;
import com.zentevio.qdmetro.module.main.MainActivity;
import com.zentevio.qdmetro.module.news.ActivityListActivity;
import com.zentevio.qdmetro.module.news.BrandServiceActivity;
import com.zentevio.qdmetro.module.news.GuideListActivity;
import com.zentevio.qdmetro.module.news.NewsActivity;
import com.zentevio.qdmetro.module.news.news.NewsCategoryActivity;
import com.zentevio.qdmetro.module.openinvoice.activity.InvoiceHomeActivity;
import com.zentevio.qdmetro.module.payment.PaymentManageActivity;
import com.zentevio.qdmetro.module.personal.assistant.QuestionContactActivity;
import com.zentevio.qdmetro.module.settings.PassengerServiceActivity;
import com.zentevio.qdmetro.module.station.SelectLineActivity;
import com.zentevio.qdmetro.module.station.StationActivity;
import com.zentevio.qdmetro.module.traintime.activity.TrainStartEndTimeActivity;
import com.zentevio.qdmetro.module.traintime.activity.TrainTimeActivity;
import com.zentevio.qdmetro.module.userwallet.main.UserWalletActivity;
import com.zentevio.qdmetro.utils.MobClickUtil;

/**
 * <pre>
 *     desc       : 功能菜单跳转类
 * </pre>
 */
class MenuSwitcher {

    /**
     * 根据type切换到指定页面
     * @param context 上下文
     * @param type 功能对应类型
     * @param url 功能对应地址
     * @param isMob 是否需要友盟统计
     * @return 是否处理了该类型
     */
    public static boolean switchMenu(Context context, String type, String url, boolean isMob){
        // A switch on a String compares with equals, so a null type throws NullPointerException.
        // Matching is exact text, so "05" does not reach case "5".
        switch (type) {
            case "0":
                if (isMob) MobClickUtil.homeLineDiagram(context);
                MainActivity.startSkipToJourneyLine((Activity) context);
                break;
            // Codes 5 and 27 share one branch: url opens in the generic web screen with no login
            // check and no analytics event.
            case "5":
            case "27":
                WebActivityStartConstructor.start((Activity) context, url);
                break;
            case "2":
                // Event "2211" is sent even when isMob is false, on top of the isMob-gated station
                // event.
                MobClickUtil.onEvent(context, "2211");
                if (isMob) MobClickUtil.homeStation(context);
                StationActivity.start((Activity) context);
                break;
            case "3":
                if (isMob) MobClickUtil.homeMenuNews(context);
                NewsActivity.start((Activity) context);
                break;
            case "7":
                if (isMob) MobClickUtil.homeGuide(context);
                context.startActivity(new Intent(context, GuideListActivity.class));
                break;
            case "8":
                if (isMob) MobClickUtil.homePassengerService(context);
                PassengerServiceActivity.start((Activity) context);
                break;
            case "9":
                if (isMob) MobClickUtil.home360Overview(context);
                SelectLineActivity.start((Activity) context);
                break;
            case "999": // 全部
                FunctionAllActivity.start((Activity) context);
                break;
            // In every login-gated branch, a signed-out user only gets the login screen during
            // this call; the target screen is not opened.
            case "10":
                if (Global.isLogin()) {
                    TicketBuyOnlineActivity.start((Activity) context);
                } else {
                    NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
                }
                break;
            case "32":
                if (Global.isLogin()) {
                    context.startActivity(new Intent(context, MetroBuyTicketActivity.class));
                } else {
                    NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
                }
                break;
            case "11":
                if (Global.isLogin()) {
                    PaymentManageActivity.start((Activity) context);
                } else {
                    NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
                }
                break;
            case "12":
                if (Global.isLogin()) {
                    context.startActivity(new Intent(context, InvoiceHomeActivity.class));
                } else {
                    NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
                }
                break;
            // Codes 13 and 22 share one branch. The url is passed even when blank, unlike codes
            // 18, 21, 6, 4 and 15, which check it first.
            case "13":
            case "22":
                if (isMob) MobClickUtil.homeCoupon(context);
                if(Global.isLogin()){
                    WebThirdPartActivity.start((Activity) context, url, 3);
                }else {
                    NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
                }
                break;
            case "18":
                if (isMob) MobClickUtil.homeSupervise(context);
                if (Global.isLogin()) {
                    // For a signed-in user with a blank url nothing opens, but the method still
                    // returns true.
                    if (TextUtil.isNotBlank(url))
                        WebActivityStartConstructor.start((Activity) context, url);
                } else {
                    NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
                }
                break;
            case "21":
                if (isMob) MobClickUtil.homeVolunteer(context);
                if (Global.isLogin()) {
                    if (TextUtil.isNotBlank(url))
                        WebActivityStartConstructor.start((Activity) context, url);
                } else {
                    NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
                }
                break;
            // Codes 6 and 4 both go to WebFinanceActivity with the url; they differ only in the
            // analytics event.
            case "6":
                if (isMob) MobClickUtil.homeMenuDeposit(context);
                if (Global.isLogin()) {
                    if (TextUtil.isNotBlank(url))
                        WebFinanceActivity.start((Activity) context, url);
                } else {
                    NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
                }
                break;
            case "4":
                if (isMob) MobClickUtil.homeMenuBorrow(context);
                if (Global.isLogin()) {
                    if (TextUtil.isNotBlank(url))
                        WebFinanceActivity.start((Activity) context, url);
                } else {
                    NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
                }
                break;
            // The integer passed to WebThirdPartActivity differs by code: 3 for 13/22, 4 for 15, 6
            // for 17, 5 for 19.
            case "15":
                if (isMob) MobClickUtil.homeMenuPayMoney(context);
                if (Global.isLogin()) {
                    if (TextUtil.isNotBlank(url))
                        WebThirdPartActivity.start((Activity) context, url, 4);
                } else {
                    NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
                }
                break;
            case "17":
                if (isMob) MobClickUtil.homeJiaRun(context);
                if (Global.isLogin()) {
                    WebThirdPartActivity.start((Activity) context,url, 6);
                } else {
                    NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
                }
                break;
            case "19":
                if (isMob) MobClickUtil.homeHealthCode(context);
                if (Global.isLogin()) {
                    // Code 19 calls the overload without a url, so the page is chosen by the
                    // integer 5 alone and url is ignored.
                    WebThirdPartActivity.start((Activity) context,  5);
                } else {
                    NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
                }
                break;
            case "20"://我的积分
                if (isMob) MobClickUtil.homeJiFen(context);
                if (Global.isLogin()) {
                    // Code 20 opens a fixed page type and ignores url.
                    WebActivityStartConstructor.start((Activity) context, WebPageType.WEB_JI_FEN_PART);
                } else {
                    NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
                }
                break;
            case "25"://品牌服务
                BrandServiceActivity.start((Activity) context);
                break;
            case "26"://骑乘常识
                NewsCategoryActivity.startRideKnowledge((Activity) context);
                break;
            case "23"://轨道交通
                // Codes 0, 23, 24 and 36 do not start a new screen directly; each calls a
                // different MainActivity entry point that switches to a section of the main
                // screen.
                MainActivity.startSkipToMetro((Activity) context);
                break;
            case "24"://公交出行
                MainActivity.startSkipToBus((Activity) context);
                break;
            case "28":
                // Codes 28, 31 and 37 open url with no login check. 28 uses PAGE_WEB, while 31 and
                // 37 use the full-screen type.
                WebActivityStartConstructor.start((Activity) context, url, WebPageType.PAGE_WEB);
                break;
            case "29"://钱包余额自跳
                if (isMob) MobClickUtil.homeWalletEntrance(context);
                if(Global.isLogin()){
                    UserWalletActivity.start((Activity) context);
                }else {
                    NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
                }
                break;
            case "30"://热门活动
                if (isMob) MobClickUtil.homeHotActivity(context);
                ActivityListActivity.start((Activity) context);
                break;
            case "31":
            case "37":
                WebActivityStartConstructor.start((Activity) context, url, WebPageType.PAGE_WEB_FULL_SCREEN);
                break;
            case "33"://疑问咨询
                if (Global.isLogin()) {
                    QuestionContactActivity.start((Activity) context);
                } else {
                    NewLoginActivity.start((Activity) context,Constants.REQ_LOGIN);
                }
                break;
            case "38":
                // Codes 38 to 40 start their screen with a plain Intent and no login check or
                // analytics.
                context.startActivity(new Intent(context,TrainStartEndTimeActivity.class));
                break;
            case "39":
                context.startActivity(new Intent(context,TrainTimeActivity.class));
                break;
            case "40":
                context.startActivity(new Intent(context, LoveHomeActivity.class));
                break;
            case "36":
                MainActivity.startSkipToJx((Activity) context);
                break;
            default:
                // Unknown codes return false and have no side effects, not even analytics.
                return false;
        }
        // Every matched code reaches here and returns true, whether or not a screen actually
        // opened.
        return true;
    }


}

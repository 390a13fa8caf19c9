/*
 * Routes menu, banner, user-center and URI jumps to their dedicated switchers and remembers the
 * last routed jump in one shared SwitchBean. Each routing call overwrites that bean with its
 * tracking flag cleared. When a login screen opened along the way finishes, switchOnLoginSuccess
 * replays the same jump through the matching method, chosen by the bean's switch type, without
 * counting tracking again. Callers must pass an Activity as the context, since the launch paths
 * cast to it.
 */
package com.zentevio.qdmetro.module.common.switcher;

import android.app.Activity;
import android.content.Context;

import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.SwitchBean;
import com.zentevio.qdmetro.common.BasePresenter;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.common.webrule.WebPageType;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.module.news.BrandServiceActivity;
import com.zentevio.qdmetro.module.news.GuideListActivity;
import com.zentevio.qdmetro.module.news.news.NewsCategoryActivity;

public class SwitchHelper {

    /**
     * Last jump requested; null until the first routing call, and a banner jump with a blank type
     * does not replace it.
     */
    private SwitchBean switchBean;  // 在登录后跳转之前本地保存起来

    private SwitchHelper() {

    }

    /**
     * Holder idiom: the single instance is created once, when Holder is first loaded, which JVM
     * class initialisation makes lazy.
     */
    public static final SwitchHelper Instance() {
        return SwitchHelper.Holder.holder;
    }

    private static final class Holder {
        private static final SwitchHelper holder = new SwitchHelper();
    }

    /**
     * 菜单-页面跳转
     *
     * @param url 用于网页跳转和Action用户触达的web页面跳转
     */
    public boolean switchMenu(Context context, String type, String url, boolean modCount) {
        if (TextUtil.isBlank(type)) {
            return false;
        }
        // Stored before delegating, whatever the outcome of the jump.
        switchBean = SwitchConverter.convertMenu(url, type, modCount);
        // Only the stored copy loses the flag; the live jump below still gets the caller's
        // modCount.
        switchBean.setModCount(false);      // 替换成false，用于缓存登录后使用
        return MenuSwitcher.switchMenu(context, type, url, modCount);
    }

    /**
     * Opens the URL full screen when logged in; otherwise starts login with REQ_LOGIN but records
     * no pending jump, so switchOnLoginSuccess will not reopen this page.
     */
    public static void switchQTXImPower(Context context, String url, String menuName) {
        if (Global.isLogin()) {
            WebActivityStartConstructor.startQTX((Activity) context, menuName, url, WebPageType.PAGE_WEB_FULL_SCREEN);
        } else {
            NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
        }
    }

    /**
     * Same as switchQTXImPower but opens the page in the normal web layout.
     */
    public static void switchQTXImPowerNormal(Context context, String url, String menuName) {
        if (Global.isLogin()) {
            WebActivityStartConstructor.startQTX((Activity) context, menuName, url, WebPageType.PAGE_WEB);
        } else {
            NewLoginActivity.start((Activity) context, Constants.REQ_LOGIN);
        }
    }

    /**
     * Banner跳转
     * 统一按照Banner类型跳转
     */
    public boolean switchBanners(Context context, SwitchBean switchBean) {
        if (switchBean == null) return false;

        // With no type only a web page can open; if the URL is blank too nothing opens, yet true
        // is still returned.
        if (TextUtil.isBlank(switchBean.getType())) {   // 如果没有类型，直接按照url进行跳转
            if (TextUtil.isNotBlank(switchBean.getUrl())) {
                WebActivityStartConstructor.start((Activity) context, switchBean.getTitle(), switchBean.getUrl(), false, TextUtil.isNotBlank(switchBean.getTitle()));
            }
            return true;
        } else {
            // A clone is stored so that clearing modCount on it leaves the caller's bean, which
            // BannerSwitcher still receives, untouched. On a replay the stored bean itself comes
            // in and is cloned again.
            this.switchBean = switchBean.clone();
            this.switchBean.setModCount(false);
            return BannerSwitcher.switchBanner(context,switchBean);
        }
    }

    /**
     * 用户中心-页面跳转
     */
    public boolean switchUserMenu(Context context, String type, boolean modCount) {
        if (TextUtil.isBlank(type)) {
            return false;
        }
        switchBean = SwitchConverter.convertUserMenu(type);
        switchBean.setModCount(false);
        return UserMenuSwitcher.switchUserMenu(context, type, modCount);
    }

    /**
     * Uri-页面跳转
     */
    public boolean switchUri(Context context, String uri) {
        // Uses request code 0.
        return switchUri(context, uri, 0);
    }

    /**
     * Uri-页面跳转
     */
    public boolean switchUri(Context context, String uri, int requestCode) {
        if (TextUtil.isBlank(uri)) {
            return false;
        }
        switchBean = SwitchConverter.convertUri(uri);
        switchBean.setModCount(false);
        return RouteSwitcher.switchUri(context, uri, requestCode);
    }

    /**
     * Uri 兼容跳转，旧版本跳转
     */
    public static boolean switchOldUri(Context context, String uri, BasePresenter basePresenter) {
        return RouteSwitcher.switchOldUri(context, uri, basePresenter);
    }

    /**
     * 乘客服务,特殊跳转
     */
    public static void switchPassengerService(Context context, int position) {
        // Only positions 0 to 2 open a page; any other position does nothing.
        switch (position) {
            case 0://品质提升
                BrandServiceActivity.start((Activity) context);
                break;
            case 1://乘车图解
                NewsCategoryActivity.startRideKnowledge((Activity) context);
                break;
            case 2://乘车引导
                GuideListActivity.start((Activity) context);
                break;
        }
    }

    /*********************************************************************************************/
    /****************************************** 登录 *********************************************/
    /*********************************************************************************************/

    /**
     * 登录成功之后，跳转到指定页面
     */
    public boolean switchOnLoginSuccess(Activity activity) {
        // Replays by switch type: 1 banner, 2 menu, 3 user menu, 4 URI. An unknown type or no
        // stored jump returns false. Each replay stores a fresh bean, so a pending jump stays in
        // place afterwards.
        if (switchBean != null) {
            int switchType = switchBean.getSwitchType();
            if (switchType == 1) {
                return switchBanners(activity, switchBean);
            } else if (switchType == 2) {
                return switchMenu(activity, switchBean.getType(), switchBean.getUrl(), switchBean.isModCount());
            } else if (switchType == 3) {
                return switchUserMenu(activity, switchBean.getType(), switchBean.isModCount());
            } else if (switchType == 4) {
                return switchUri(activity, switchBean.getUri());
            }
        }
        return false;
    }

    /**
     * 登录成功之后，跳转到指定页面
     */
    public boolean switchOnLoginSuccess(Activity activity, int requestCode) {
        // Identical to the overload above except that a URI replay forwards requestCode instead of
        // 0.
        if (switchBean != null) {
            int switchType = switchBean.getSwitchType();
            if (switchType == 1) {
                return switchBanners(activity, switchBean);
            } else if (switchType == 2) {
                return switchMenu(activity, switchBean.getType(), switchBean.getUrl(), switchBean.isModCount());
            } else if (switchType == 3) {
                return switchUserMenu(activity, switchBean.getType(), switchBean.isModCount());
            } else if (switchType == 4) {
                return switchUri(activity, switchBean.getUri(), requestCode);
            }
        }
        return false;
    }

    /**
     * 判断Banner是否可以跳转
     */
    public boolean canBannerSwitch(String type, String uri) {
        // Pure pass-through query; nothing is stored.
        return BannerSwitcher.canBannerSwitch(type, uri);
    }

}

/*
 * Loads a page whose address the server returns for a function type, instead of the URL handed to
 * onLoadUrl. onInit binds to the activity-scoped CommonUrlViewDelegate and registers
 * MetroJSInterface. onLoadUrl then observes getFunctionUrl(funType), and linkUrlObserver loads the
 * returned link. Navigations are offered first to SwitchHelper, then to H5SchemaHelper, and
 * otherwise loaded in place; a successful login result is handed to SwitchHelper.
 */
package com.zentevio.qdmetro.module.common.webrule;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.LinkUrlBean;
import com.zentevio.qdmetro.database.entity.UserBean;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.H5SchemaHelper;
import com.zentevio.qdmetro.module.common.logic.CommonUrlViewDelegate;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.utils.WebViewUtils;
import com.zentevio.qdmetro.widget.QuickSkipView;

/**
 * 按功能类型获取链接并加载的页面
 * 登录成功返回后交由SwitchHelper处理
 */

public class WebFunctionUrlRule extends WebRule {

    private FragmentActivity fragmentActivity;
    private MetroJSInterface metroJSInterface;
    private CommonUrlViewDelegate viewDelegate;
    private WebView webView;

    /**
     * Function type sent to getFunctionUrl. WebPageType passes "2", "3" or "4", and "2" and "4"
     * also change how this rule initialises and loads.
     */
    private String funType;

    public WebFunctionUrlRule(String funType) {
        this.funType = funType;
    }

    @Override
    public void onInit(FragmentActivity activity, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient) {
        this.fragmentActivity = activity;
        this.webView = webView;
        // ViewModelProviders.of(activity) scopes the delegate to the activity, so the same
        // instance survives configuration changes and is shared with anything else that asks that
        // activity for it.
        viewDelegate = ViewModelProviders.of(activity).get(CommonUrlViewDelegate.class);
        //设置WebView属性
        WebSettings webSettings = webView.getSettings();
        WebViewUtils.initSetting(webSettings);
        metroJSInterface = new MetroJSInterface(activity);
        webView.addJavascriptInterface(metroJSInterface, "AndroidWebView");

        //设置快捷二维码乘车
        if ("2".equals(funType)) {
            // Only type "2" shows the quick ride-code button over the activity.
            QuickSkipView.getSkipToCodeButton(activity).show();
        }
    }

    /**
     * The url argument is ignored. Each call starts a new observation bound to the activity
     * lifecycle, so results stop arriving once the activity is destroyed.
     */
    @Override
    public void onLoadUrl(String url) {
        //获取功能页面的url
        viewDelegate.getFunctionUrl(funType).observe(fragmentActivity, linkUrlObserver);
    }

    private Observer<ApiResponse<LinkUrlBean>> linkUrlObserver = new Observer<ApiResponse<LinkUrlBean>>() {

        @Override
        public void onChanged(ApiResponse<LinkUrlBean> response) {
            // A failed response, or one without data, shows the server message as a toast. A
            // success with an empty link does nothing.
            if(response.isSuccess() && response.getData() != null) {
                String url = response.getData().getLinkUrl();
                if (!TextUtils.isEmpty(url)) {
                    if ("4".equals(funType)){
                        UserBean userBean = Global.getUserInfo();
                        String phone = "";
                        if ((userBean != null)&&(userBean.getPhone() != null)) {
                            phone = userBean.getPhone();
                        }
                        // For type "4" the logged-in user's phone is appended. With no user or no
                        // phone the value is empty, so link "L" becomes "L?phone=&state=".
                        url = url +"?phone="+phone+"&state=";
                        webView.loadUrl(url);
                    } else {
                        webView.loadUrl(url);
                    }
                }
            } else {
                //有错误
                ToastUtil.showText(fragmentActivity, response.getMessage());
            }

        }
    };

    @Override
    public boolean onInterceptLoading(String url) {
        return handleUrlSchema(webView,url);
    }

    /**
     * 处理登录页面的返回事件
     *
     * @param requestCode 请求码
     * @param resultCode  回复码
     * @param data        数据
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns true only for a successful login result, which is passed to
        // SwitchHelper.switchOnLoginSuccess. Any other result returns false and is left to the
        // caller.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.REQ_LOGIN) {//处理登陆成功的事件
            SwitchHelper.Instance().switchOnLoginSuccess(fragmentActivity);
            return true;
        }
        return false;
    }

    /**
     * SwitchHelper gets the first chance at the URL, then H5SchemaHelper with the page-set referer
     * or Constants.DOMAIN_NAME. Anything neither takes is loaded in this WebView, so the method
     * always returns true.
     */
    private boolean handleUrlSchema(WebView webView, String url) {

        //处理二维码等支付的schema
        if (SwitchHelper.Instance().switchUri(fragmentActivity, url)) {
            return true;
        }


        //处理微信h5支付回调
        String wxRefer = metroJSInterface.getWeiXinH5PayRefer();
        if (TextUtils.isEmpty(wxRefer)) {
            wxRefer = Constants.DOMAIN_NAME;
        }

        //是否能被处理
        if (H5SchemaHelper.handleUrlSchema(fragmentActivity,wxRefer, webView, url)) {
            return true;
        }
        webView.loadUrl(url);
        return true;
    }

}

/*
 * Base class for login fragments that builds the agreement text. Each protocol getter wraps its
 * title in a SpannableString that opens its URL in the in-app web page when clicked, and is drawn
 * green without an underline. Subclasses combine getLoginProtocolPre with the spans they need. The
 * quick-login protocol comes from an SYanConfigBean and can be null, so callers must check it
 * before appending.
 */
package com.zentevio.qdmetro.module.login.login;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.bean.SYanConfigBean;
import com.zentevio.qdmetro.common.BaseFragment;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.utils.NoCopyClickSpan;

/**
 * 登录页面基类：提供登录协议文案，每个协议名可点击打开对应网页
 */
public abstract class LoginBaseFragment extends BaseFragment {

    /**
     * 协议前的提示文字，如"我已阅读并同意"
     */
    protected CharSequence getLoginProtocolPre() {
        return getString(R.string.txt_login_protocol_pre);
    }

    protected SpannableString getUserProtocol(Activity activity) {
        return getProtocolSpan(activity, getString(R.string.txt_login_user_protocol), Constants.USER_PROTOCOL_URL);
    }

    protected SpannableString getPrivateProtocol(Activity activity) {
        return getProtocolSpan(activity, getString(R.string.txt_login_private_protocol), Constants.APP_PRIVACY_URL);
    }

    /**
     * 一键登录的运营商认证协议，配置中没有协议时返回 null
     */
    protected SpannableString getQuickLoginProtocol(Activity activity, SYanConfigBean configBean) {
        // Both the name and the URL must be non-empty. A config with only one of them yields null
        // instead of a link with no text or no target.
        if (configBean == null || TextUtils.isEmpty(configBean.getProtocolName()) || TextUtils.isEmpty(configBean.getProtocolUrl())) {
            return null;
        }
        // The config's name is wrapped in 《》 before it becomes the clickable title.
        return getProtocolSpan(activity, "《" + configBean.getProtocolName() + "》", configBean.getProtocolUrl());
    }

    protected SpannableString getLcagoProtocol(Activity activity) {
        return getProtocolSpan(activity, getString(R.string.txt_login_lcago_protocol), Constants.lcagoAgreementUrl);
    }

    private SpannableString getProtocolSpan(Activity activity, String name, String url) {
        SpannableString span = new SpannableString(name);
        span.setSpan(new NoCopyClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // An empty URL makes the span do nothing on click instead of opening a page with
                // no address.
                if (!TextUtils.isEmpty(url)) {
                    WebActivityStartConstructor.start(activity, url);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding updateDrawState replaces the default link color and underline for
                // this span only.
                ds.setColor(activity.getResources().getColor(R.color.green_2fbd4b));
                ds.setUnderlineText(false);
            }
        }, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}

/*
 * Adds a signPay bridge to MetroJSInterface for a web payment page. The page asks for "wx" or
 * "ali" signing, the work goes to a PaymentSignDelegate ViewModel on the UI thread, and the type
 * and JS callback name are remembered. The object observes the activity lifecycle, so the next
 * ON_RESUME, such as the return from the signing app, hands the pending pair to
 * OnSignCompleteListener and clears it. The listener has to be set before that resume, or the
 * callback is lost.
 */
package com.zentevio.qdmetro.module.common.logic;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.qdmetro.module.common.webrule.MetroJSInterface;
import com.zentevio.qdmetro.module.payment.logic.PaymentSignDelegate;

/**
 * 缴费页面（WebPayMoneyRule）的 js 接口：在 MetroJSInterface 之外支持签约支付。
 * 页面调用 signPay 打开微信/支付宝签约，用户回到本页面时通过 OnSignCompleteListener 回调页面的 callback。
 */
public class PayMoneyJSInterface extends MetroJSInterface implements LifecycleObserver {
    public static final String SIGN_TYPE_WECHAT = "wx";
    public static final String SIGN_TYPE_ALIPAY = "ali";

    private final FragmentActivity fragmentActivity;
    private OnSignCompleteListener onSignCompleteListener;
    private String pendingType;
    private String pendingCallback;

    public PayMoneyJSInterface(FragmentActivity activity) {
        super(activity);
        this.fragmentActivity = activity;
        // Registering as an observer here makes onPageResume run on every ON_RESUME of the host
        // activity.
        activity.getLifecycle().addObserver(this);
    }

    public void setOnSignCompleteListener(OnSignCompleteListener onSignCompleteListener) {
        this.onSignCompleteListener = onSignCompleteListener;
    }

    /**
     * @param type      "wx" 微信签约（signParam 为签约参数 json），"ali" 支付宝签约（signParam 为签约地址）
     * @param signParam 签约参数
     * @param callback  签约结束后回调的 js 方法名，参数为 type
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void signPay(final String type, final String signParam, final String callback) {
        // JavascriptInterface methods are called on a WebView background thread, so ViewModel
        // lookup and the signing calls are moved to the UI thread.
        fragmentActivity.runOnUiThread(() -> {
            // ViewModelProviders.of(activity) returns the same delegate for the same activity, so
            // repeated signPay calls share one instance.
            PaymentSignDelegate delegate = ViewModelProviders.of(fragmentActivity).get(PaymentSignDelegate.class);
            if (SIGN_TYPE_WECHAT.equals(type)) {
                delegate.signWeChat(signParam, fragmentActivity);
            } else if (SIGN_TYPE_ALIPAY.equals(type)) {
                delegate.signAliPay(signParam, fragmentActivity);
            } else {
                // For an unknown type, nothing is started and no callback is recorded, so the next
                // resume fires nothing.
                return;
            }
            // Recorded only after a signing call was started, so a resume with no signing request
            // in flight finds pendingCallback null.
            pendingType = type;
            pendingCallback = callback;
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onPageResume() {
        // Every resume clears the pending pair, so the listener fires at most once per signPay
        // call. A resume that happens before a listener is set discards the pair.
        if (pendingCallback != null && onSignCompleteListener != null) {
            onSignCompleteListener.onSingComplete(pendingType, pendingCallback);
        }
        pendingType = null;
        pendingCallback = null;
    }

    public interface OnSignCompleteListener {
        void onSingComplete(String type, String callback);
    }
}

/*
 * Presents a web page in a fixed-size, non-cancelable dialog with left and right buttons, and
 * reports the chosen button through OnButtonClickListener. The constructor builds the views,
 * WebView settings and callbacks. setData then loads the URL, sets whether the page title replaces
 * the title text, and stores the listener. The back key counts as the left button, and each
 * dismissal passes the WebView to WebViewUtils.releaseWeb.
 */
package com.zentevio.qdmetro.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zentevio.clib.utils.DisplayUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.utils.WebViewUtils;

public class AppProtocolDialog extends Dialog {

    private Context context;
    private TextView tvTitle;
    private WebView webView;
    private TextView btnLeft;
    private TextView btnRight;
    private OnButtonClickListener onButtonClickListener;
    private boolean showTitle;

    public AppProtocolDialog(@NonNull Context context) {
        super(context, R.style.dialog_style_with_bg);
        this.context = context;
        this.setContentView(R.layout.dialog_app_protocol);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(R.color.tran99_black);
        tvTitle = findViewById(R.id.tv_title);
        webView = findViewById(R.id.web_view);
        btnLeft = findViewById(R.id.btn_left);
        btnRight = findViewById(R.id.btn_right);
        WebViewUtils.initSetting(webView.getSettings());
        // Exposes OnProtocolClickListener to page script under the name ProtocolDialogWeb.
        webView.addJavascriptInterface(new OnProtocolClickListener(), "ProtocolDialogWeb");
        // The width is the window width divided by 1.442 and the height equals the window width: a
        // 1080-wide window gives 748 by 1080 (1080 / 1.442 is about 748.96, truncated by the int
        // cast).
        int webWidth = (int) (DisplayUtil.getWindowWidth(context) / 1.442f);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = webWidth;
        attributes.height = DisplayUtil.getWindowWidth(context);
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // showTitle is read when the title arrives, which is why setData sets it before
                // starting the load.
                if (showTitle) {
                    tvTitle.setText(title);
                }
            }
        });
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons close the dialog first and then notify the listener.
                dismiss();
                if (onButtonClickListener != null) {
                    onButtonClickListener.onLeftButtonClick();
                }
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onButtonClickListener != null) {
                    onButtonClickListener.onRightButtonClick();
                }
            }
        });
        // Runs on every dismissal, whether it comes from a button, the back key or a direct
        // dismiss call.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                WebViewUtils.releaseWeb(context, webView);
            }
        });
    }

    /**
     * The constructor leaves the WebView empty, so nothing is shown until this is called.
     */
    public void setData(String url, boolean showTitle, OnButtonClickListener listener) {
        this.showTitle = showTitle;
        webView.loadUrl(url);
        onButtonClickListener = listener;
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // The back key is consumed here and handled like the left button; other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            if (onButtonClickListener != null) {
                onButtonClickListener.onLeftButtonClick();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface OnButtonClickListener {
        void onLeftButtonClick();
        void onRightButtonClick();
    }

    public class OnProtocolClickListener {
        @JavascriptInterface
        public void onProtocolClick(String url) {
            if (TextUtil.isNotBlank(url)) {
                // Blank or null URLs are ignored; the context must be an Activity, or the cast
                // throws ClassCastException.
                WebActivityStartConstructor.start((Activity) context, url);
            }
        }
    }
}

/*
 * Account-cancellation screen: shows a notice page in a WebView and runs a three-step network flow
 * from the header's right-hand text. Tapping it fetches cancellation tips and shows them in a
 * ConfirmLogoffDialog. Confirming that fetches the cancellation status and conditions and shows
 * them in a LogoutDialog. Confirming the LogoutDialog sends the cancellation with the wallet
 * choice, then runs the logout step and opens MainActivity. Each step shows ProgressDialog before
 * its request and hides it in both the success and failure callbacks. The back key and back icon
 * step through the WebView's history before finishing the screen.
 */
package com.zentevio.qdmetro.module.settings.logout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.CancelTipsBean;
import com.zentevio.qdmetro.bean.DestroyAccountBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.main.MainActivity;
import com.zentevio.qdmetro.module.settings.logic.SettingViewDelegate;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.WebViewUtils;
import com.zentevio.qdmetro.widget.ConfirmLogoffDialog;

public class LogoutActivity extends BaseActivity {
    private ImageView ivLeft;
    private ImageView ivRight;
    private TextView tvRight;
    private TextView tvTitle;
    private WebView webView;
    private ImageView ivClose;
    private ProgressBar progressBar;
    private SettingViewDelegate viewDelegate;

    /**
     * Static helper so callers open this screen without building the Intent themselves.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LogoutActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the generic web layout; the view ids looked up in initView come from it.
        setContentView(R.layout.activity_web);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void initView() {
        super.initView();
        // The views found here are dereferenced in initData, initListener and requestNet, so this
        // lookup must run before them.
        ivLeft = findViewById(R.id.iv_left);
        ivRight = findViewById(R.id.iv_right);
        tvRight = findViewById(R.id.tv_right);
        tvTitle = findViewById(R.id.tv_title);
        ivClose = findViewById(R.id.iv_close);
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress_bar);
    }

    @Override
    public void initData() {
        super.initData();
        // ViewModelProviders ties the delegate to this activity, so it survives configuration
        // changes and is cleared when the activity is finished for good.
        viewDelegate = ViewModelProviders.of(this).get(SettingViewDelegate.class);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        ivClose.setImageResource(R.drawable.ic_close_small_black_x);
        tvTitle.setText(R.string.title_destroy_account);
        ivRight.setVisibility(View.GONE);
        // The right-hand text replaces the right icon and serves as the button that starts
        // cancellation.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.txt_destroy_account);
        tvRight.setTextColor(getResources().getColor(R.color.red_e62100));
    }

    @Override
    public void requestNet() {
        super.requestNet();
        webView.loadUrl("http://cdn.transit.example/file/202001/info/logoutWarning.html");//加载网页
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(view -> {
            // Steps back through pages opened inside the WebView first; on the first page it
            // finishes the screen.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });
        // Close leaves the screen directly regardless of WebView history; onPageFinished shows it
        // only once there is history.
        ivClose.setOnClickListener(view -> finish());

        tvRight.setOnClickListener(view -> {
            // The progress dialog stays up until either callback hides it.
            ProgressDialog.show(LogoutActivity.this);
            NetRequestUtil.cancelTips(new BaseObserver<BaseResult<CancelTipsBean>>() {
                @Override
                public void onSuccess(BaseResult<CancelTipsBean> response) {
                    ProgressDialog.hide();
                    // A null reply or one without data stops the flow without showing the confirmation dialog.
                    if (response == null || response.getData() == null) {
                        return;
                    }
                    new ConfirmLogoffDialog(LogoutActivity.this).setContentText(response.getData().getTips())
                            .setOnConFirmClickListener(new ConfirmLogoffDialog.OnConFirmClickListener() {
                                @Override
                                public void onClick() {
                                    // Confirming the tips moves on to the second step, the status
                                    // and conditions query.
                                    queryDestroyAccountStatus();
                                }
                            }).show();
                }

                @Override
                public void onFailure(String resultCode, String resultMsg) {
                    // A failure only hides the progress dialog; no message is shown at this step.
                    ProgressDialog.hide();
                }

            });

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // Hides the bar once progress reaches its maximum, for example 100 with the
                // default max, and shows it again when a new load reports less.
                if (newProgress >= progressBar.getMax()) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The close icon appears only when there is history to go back through, that is,
                // after the user has left the first page.
                if (webView.canGoBack()) {
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    ivClose.setVisibility(View.GONE);
                }
            }
        });
    }

    /* 获取注销账户状态信息*/
    final void queryDestroyAccountStatus() {
        ProgressDialog.show(mContext);
        NetRequestUtil.queryDestroyAccountStatus(new BaseObserver<BaseResult<DestroyAccountBean>>() {
            @Override
            public void onSuccess(BaseResult<DestroyAccountBean> response) {
                ProgressDialog.hide();
                // A null reply ends silently; a reply without data shows its respmsg as a toast,
                // so the user learns why no dialog appears.
                if (response == null || response.getData() == null) {
                    if (response != null) {
                        ToastUtil.showText(mContext, response.getRespmsg());
                    }
                    return;
                }
                DestroyAccountBean destroyAccountBean = response.getData();
                // Cancel does nothing beyond the dialog's own dismissal; only confirm carries the
                // wallet flag on to destroyAccount.
                LogoutDialog logoutDialog = new LogoutDialog(LogoutActivity.this, new LogoutDialog.OnButtonClickListener() {
                    @Override
                    public void onCancelClick(LogoutDialog dialog) {

                    }

                    @Override
                    public void onConfirmClick(LogoutDialog dialog, String walletFlag) {
                        //注销账户
                        destroyAccount(walletFlag);
                    }
                });
                // The dialog decides from the bean's flag whether confirm can be tapped at all.
                logoutDialog.show(destroyAccountBean);
            }

            @Override
            public void onFailure(String resultCode, String resultMsg) {
                ProgressDialog.hide();
            }
        });
    }

    /**
     * Final step: sends the wallet flag from LogoutDialog, which is "01" when the wallet box was
     * checked and otherwise an empty string.
     */
    private void destroyAccount(String walletFlag) {
        ProgressDialog.show(LogoutActivity.this);
        NetRequestUtil.destroyAccount(walletFlag, new BaseObserver<BaseResult<Object>>() {

            @Override
            public void onSuccess(BaseResult<Object> response) {
                ProgressDialog.hide();
                // On success the server message is shown before the logout step and the switch to
                // MainActivity. This screen's intent data is passed along when an intent exists.
                ToastUtil.showText(mContext, response.getRespmsg());
                CommonUtil.onServiceLogOut("04");
                MainActivity.start((Activity) mContext, getIntent() == null ? null : getIntent().getData());
            }

            @Override
            public void onFailure(String resultCode, String resultMsg) {
                ProgressDialog.hide();
                // A failure shows the error message and leaves the user on this screen, so
                // cancellation can be tried again.
                ToastUtil.showText(mContext, resultMsg);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//点击返回上一页面而不是退出WEB
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            // Returning true consumes the back key, so the base class does not also handle it.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Releasing here covers every way out of the screen, whether through the back key, the
        // back icon or the close icon.
        WebViewUtils.releaseWeb(mContext, webView);
        super.onDestroy();
    }
}

/*
 * Shows an organisation's connection agreement in a WebView and registers the user when it is
 * accepted. requestNet fetches the agreement through ConnectViewDelegate and loads its URL.
 * Confirm calls authProtocol, and a successful result's tx hash feeds getRegisterInfo. A
 * successful registration opens ConnectOpenSuccessActivity with the returned organisation and user
 * ids plus the name from the intent, then this screen finishes. A ProgressDialog covers each
 * chain: it is shown when the request starts and hidden by whichever observer ends the chain. Both
 * the toolbar back icon and the hardware back key step back through web history before closing.
 */
package com.zentevio.qdmetro.module.connect.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.ConnectAuthBean;
import com.zentevio.qdmetro.bean.ConnectProtocolBean;
import com.zentevio.qdmetro.bean.ConnectResponse;
import com.zentevio.qdmetro.bean.ConnectUserBean;
import com.zentevio.qdmetro.event.ConnectOpenSuccessEvent;
import com.zentevio.qdmetro.module.connect.ConnectBaseActivity;
import com.zentevio.qdmetro.module.connect.ConnectViewDelegate;
import com.zentevio.qdmetro.utils.WebViewUtils;

public class ConnectProtocolActivity extends ConnectBaseActivity{

    public static final String ORG_ID = "target_org_id";

    public static final String ORG_NAME = "target_org_name";

    private String targetOrgId;
    private String targetOrgName;

    private ImageView ivLeft;

    private TextView tvTitle;

    private ImageView ivRight;

    private ImageView ivClose;

    private ProgressBar progressBar;

    private WebView webView;

    private TextView tvCancel;

    private TextView tvConfirm;

    private ConnectViewDelegate viewDelegate;

    /**
     * The organisation id and name travel as string extras read back in getParams_2.
     */
    public static void start(Activity activity, String targetOrgId,String targetOrgName){
        Intent intent = new Intent(activity,ConnectProtocolActivity.class);
        intent.putExtra(ORG_ID,targetOrgId);
        intent.putExtra(ORG_NAME,targetOrgName);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_protocol);
        StatusBarUtil.setColor(ConnectProtocolActivity.this,R.color.white);
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        ivRight = findViewById(R.id.iv_right);
        tvTitle = findViewById(R.id.tv_title);
        ivClose = findViewById(R.id.iv_close);
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress_bar);
        tvCancel = findViewById(R.id.btn_cancel);
        tvConfirm = findViewById(R.id.btn_confirm);

        tvTitle.setText(R.string.title_connect_protocol);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        ivRight.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);

        WebViewUtils.initSetting(webView.getSettings());
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            targetOrgId = bundle.getString(ORG_ID);
            targetOrgName = bundle.getString(ORG_NAME);
        }else{
            // Without extras both values become empty strings, so later requests are sent with an
            // empty organisation id.
            targetOrgId = "";
            targetOrgName = "";
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The delegate is obtained through ViewModelProviders scoped to this activity. It must
        // exist before requestNet or a confirm tap uses it.
        viewDelegate = ViewModelProviders.of(ConnectProtocolActivity.this).get(ConnectViewDelegate.class);
    }

    @Override
    public void requestNet() {
        super.requestNet();
        ProgressDialog.show(ConnectProtocolActivity.this);
        // The observer is tied to this activity's lifecycle, so results arriving after destruction
        // are not delivered.
        viewDelegate.getProtocolInfo(targetOrgId).observe(ConnectProtocolActivity.this,protocolObserver);
    }

    /**
     * Ends the loading chain whatever the outcome; on success the announcement string is loaded
     * directly as the page URL.
     */
    private Observer<ConnectResponse<ConnectProtocolBean>> protocolObserver = response -> {
        ProgressDialog.hide();
        if(response.isSuccess()){
            String url = response.getData().getAnnouncement();
            webView.loadUrl(url);
        }else{
            ToastUtil.showText(mContext,response.getMessage());
        }
    };

    /**
     * Final step of the confirm chain: the dialog shown on the confirm tap is hidden here.
     */
    private Observer<ConnectResponse<ConnectUserBean>> userInfoObserver = response -> {
        ProgressDialog.hide();
        if(response.isSuccess()){
            //注册成功
            ConnectUserBean userBean = response.getData();
            String orgId = userBean.getTargetOrgID();
            String userId = userBean.getTargetUserID();
            // The ids come from the registration response, while the name is the one passed to
            // start.
            ConnectOpenSuccessActivity.start(ConnectProtocolActivity.this,new ConnectOpenSuccessEvent(orgId,targetOrgName,userId));
            finish();
        }else{
            ToastUtil.showText(mContext,response.getMessage());
        }
    };

    /**
     * On success the dialog is kept showing because the chain goes on to registration; it is
     * hidden here only when authorisation fails.
     */
    private Observer<ConnectResponse<ConnectAuthBean>> authObserver = response -> {
        if(response.isSuccess()){
            ConnectAuthBean bean = response.getData();
            // The tx hash from authorisation is the input that the registration call needs.
            viewDelegate.getRegisterInfo(bean.getTxHash(),targetOrgId).observe(ConnectProtocolActivity.this,userInfoObserver);
        }else{
            ProgressDialog.hide();
            ToastUtil.showText(mContext,response.getMessage());
        }
    };

    @Override
    public void initListener() {
        super.initListener();
        // Walks back through pages opened inside the agreement before closing the screen.
        ivLeft.setOnClickListener(view -> {
            if(webView.canGoBack()){
                webView.goBack();
            }else{
                finish();
            }
        });

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // The bar hides once progress reaches its max and reappears while a new page
                // loads.
                if(newProgress >= progressBar.getMax()){
                    progressBar.setVisibility(View.GONE);
                }else{
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });

        tvCancel.setOnClickListener(view -> finish());

        // Each tap starts the authorisation then registration chain and shows the dialog that the
        // chain's last observer hides.
        tvConfirm.setOnClickListener(view -> {
            ProgressDialog.show(mContext);
            viewDelegate.authProtocol(targetOrgId).observe(ConnectProtocolActivity.this,authObserver);

        });
    }

    @Override
    protected void onDestroy() {
        // The WebView is released before the activity's own teardown runs.
        WebViewUtils.releaseWeb(mContext,webView);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling does not finish the
        // activity a second time after goBack or finish.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(webView.canGoBack()){
                webView.goBack();
            }else{
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Hosts the wallet SDK's H5 pages in the SDK's base web view activity, then marks the window
 * secure, gives this activity to the wallet SDK as its context and sets a white status bar.
 */
package com.zentevio.qdmetro.module.userwallet.sdk;

import android.os.Bundle;
import android.view.WindowManager;

import com.symetor.ccbwalletsdk.CCBWalletSDK;
import com.ccbsdk.ui.activity.CCBBaseWebViewActivity;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;

/**
 * 作为二维码扫码后调起的WebView的载体
 * 继承 CCBBaseWebViewActivity
 *
 */

public class CCBH5CustomActivity extends CCBBaseWebViewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run first, so the base web view is set up
        // before the flag, SDK context and status bar colour are applied on top of it.
        super.onCreate(savedInstanceState);
        // 开启防截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // 初始化 CCBWalletSDK
        CCBWalletSDK.initContext(this);

        StatusBarUtil.setColor(this, R.color.white);
    }
}

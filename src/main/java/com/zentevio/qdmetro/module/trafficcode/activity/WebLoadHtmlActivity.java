/*
 * Shows one of two bundled HTML documents about offline codes in a WebView. The "type" intent
 * extra picks both the title and the asset. An exact match with the usage-agreement label loads
 * offline_usexy.html. Any other value, including a missing extra, falls back to the ticket-rules
 * title and offline_rule.html. The WebView is configured before loadUrl so the settings apply to
 * the loaded page.
 */
package com.zentevio.qdmetro.module.trafficcode.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;

public class WebLoadHtmlActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.iv_left)
    ImageView iv_left;

    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_text_load_html);
        StatusBarUtil.setColor(this, R.color.white);
        // type stays null when there is no intent, which selects the rules document below.
        if(getIntent() != null){
            type = getIntent().getStringExtra("type");
        }
        iv_left.setImageResource(R.drawable.ic_back_black);

        if("离线码使用协议".equals(type)){
            tv_title.setText("离线码使用协议");
        }else {
            tv_title.setText("离线码票务规则");
        }

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);  //支持js
        //支持 DOM Storage
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");//设置字符集
        // Text zoom is fixed at 100 percent, so the page's text is shown at its own size.
        settings.setTextZoom(100);
        settings.setSupportZoom(true); // 支持缩放(适配到当前屏幕)
        settings.setBuiltInZoomControls(true); // 设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setDisplayZoomControls(false); // 隐藏原生的缩放控件
        settings.setSupportMultipleWindows(false);  //不支持多窗口
        settings.setLoadWithOverviewMode(true);  //加载进来后，webview自适应屏幕大小
        settings.setUseWideViewPort(true);  //设置此属性，可任意比例缩放。大视图模式

/**
 *. LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
 . LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
 . LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
 . LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
**/
        //容器的布局算法    NARROW_COLUMNS:可能的话使所有列的宽度不超过屏幕宽度
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // On API level 7 and above, an anonymous helper applies the overview-mode setting again,
        // repeating the earlier call with the same value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
            new Object() {
                public void setLoadWithOverviewMode(boolean overview) {
                    settings.setLoadWithOverviewMode(overview);
                }
            }.setLoadWithOverviewMode(true);
        }
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if("离线码使用协议".equals(type)){
            webview.loadUrl("file:///android_asset/offline_usexy.html");
        }else {
            webview.loadUrl("file:///android_asset/offline_rule.html");
        }

    }

    @OnClick({R.id.iv_left})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
        }
    }

}

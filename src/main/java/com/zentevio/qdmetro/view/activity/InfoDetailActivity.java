/*
 * Shows one info item in a web view, with a row of message, thumb-up, collect and share controls
 * wired to a DocumentPresenter and to the Umeng share board. readArguments fills the URL, type,
 * messageId and flags from the launch bundle, and init and initWebView read those fields. init
 * builds the action bar, the web view and the share action, inflates the comment box and, when
 * there is a messageId and sharing is on, asks the presenter for the document. The presenter
 * answers through the DocumentView callbacks, which hide the loading state and update view tags
 * and icons. The static instance and sharedActionBar fields point at the current activity and its
 * action bar, and onDestroy clears them only while they still point at this one.
 */
package com.zentevio.qdmetro.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.MetroApplication;
import com.zentevio.qdmetro.bean.InfoDocumentResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.view.fragment.Info2Fragment;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.webview.ZenteVioWebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import yedemo.ActionBarListener;
import yedemo.DocumentPresenter;
import yedemo.DocumentView;
import yedemo.LogUtils;
import yedemo.PermissionObserver;
import yedemo.PreferenceUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import yedemo.ShareBoardConfig;
import yedemo.ToastUtils;
import yedemo.WebShareContent;
import io.reactivex.disposables.Disposable;

public class InfoDetailActivity extends BaseActivity implements View.OnClickListener, DocumentView {


    @BindView(R.id.progressBar1)
    ProgressBar progress;
    @BindView(R.id.wv_url)
    ZenteVioWebView mWebView;
    @BindView(R.id.info_txt_message)
    TextView info_txt_message;
    @BindView(R.id.info_txt_share)
    TextView info_txt_share;
    @BindView(R.id.info_txt_zan)
    TextView info_txt_zan;
    @BindView(R.id.info_txt_collect)
    TextView info_txt_collect;
    @BindView(R.id.info_linear_message)
    LinearLayout info_linear_message;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.relative)
    RelativeLayout relative;
    @BindView(R.id.actionbar)
    public TranslucentActionBar actionBar;
    /**
     * Sent with every presenter call; readArguments sets it to "document" when the bundle's "type"
     * is empty or missing.
     */
    public String type;
    public String title = "";
    /**
     * Static copy of this activity's action bar, assigned in initActionBar; init uses it to drop
     * the right button when sharing is off.
     */
    public static TranslucentActionBar sharedActionBar;
    /**
     * Id sent to the presenter for loading, collecting, thumb-up and comments; when it is empty,
     * init loads no document.
     */
    private String messageId;
    Button messageButton;
    EditText messageInput;
    /**
     * url is loaded into the web view and is also the link placed in every share.
     */
    private String url, cachedUrl;
    private String result, str;

    private WebSettings webSettings;
    /**
     * Used as both share title and description when no document has been loaded.
     */
    private String subtitle = "";
    /**
     * Stays false unless readArguments runs with a non-null bundle, where a missing "isShare" key
     * reads as true.
     */
    public boolean shareEnabled = false;
    /**
     * Returned to the caller as "isThumbup" when the left action bar button closes the activity.
     */
    private boolean thumbedUp = false;
    private DocumentPresenter presenter;
    private ShareAction shareAction;
    Intent intent;
    AlertDialog dialog;
    private UMShareListener shareListener;
    /**
     * Set by onDocumentLoaded; while null, shares fall back to subtitle.
     */
    private InfoDocumentResBean.Result documentResult;
    public static boolean autoTitle = true;// 标题是否自适应，默认 true
    /**
     * Result code set by onDeleted just before the activity finishes.
     */
    public static final int RESULT_CHANGED = 6666;

    /**
     * Set in init and cleared in onDestroy only if it still refers to this activity.
     */
    public static InfoDetailActivity instance;

    @Override
    public void init() {
        initActionBar();
        initWebView();
        initShare();

        // The tags hold each control's on/off state; onThumbOrCollectResult flips the zan and
        // collect tags and skips the toggle when a tag is null, so they must be set before any
        // result can arrive.
        info_txt_message.setTag(false);
        info_txt_collect.setTag(false);
        info_txt_zan.setTag(false);
        info_txt_message.setOnClickListener(this);
        info_txt_zan.setOnClickListener(this);
        info_txt_collect.setOnClickListener(this);
        info_txt_share.setOnClickListener(this);


        // The comment box is inflated into info_linear_message and starts hidden; tapping
        // info_txt_message toggles it.
        View view = LinearLayout.inflate(this, R.layout.info_show_message, null);
        messageButton = (Button) view.findViewById(R.id.info_detail_message);
        messageInput = (EditText) view.findViewById(R.id.info_edit_message);
        messageInput.setOnClickListener(this);
        messageButton.setOnClickListener(this);
        info_linear_message.addView(view);
        info_linear_message.setVisibility(View.GONE);

        instance = InfoDetailActivity.this;
        this.presenter = new DocumentPresenter(this, this);

        // Example: messageId "12" with sharing on loads the document; an empty messageId with
        // sharing on loads nothing and keeps the share button; sharing off hides the right button
        // whatever the messageId, and no document is loaded.
        if (!TextUtils.isEmpty(messageId) && shareEnabled) {
            showLoading(true);
            presenter.loadDocument(type, messageId);
        } else if (!shareEnabled) {
            sharedActionBar.setRightId(0);
        }
    }

    /**
     * Publishes the bound action bar through the static field and sets its buttons: left hands
     * thumbedUp back with Info2Fragment.RESULT_DETAIL, right opens the share board.
     */
    private void initActionBar() {
        sharedActionBar = actionBar;
        sharedActionBar.setup(title, R.mipmap.left_03, null,
                R.mipmap.common_btn_share, null, new ActionBarListener() {

                    @Override
                    public void onLeftClick() {
                        Intent intent = new Intent();
                        intent.putExtra("isThumbup", thumbedUp);
                        setResult(Info2Fragment.RESULT_DETAIL, intent);
                        finish();
                    }

                    @Override
                    public void onRightClick() {
                        // Both branches behave alike: the share board opens, after the permission
                        // request, only when shareEnabled is true.
                        if (!TextUtils.isEmpty(messageId)) {
                            if (shareEnabled) {
                                requestStoragePermissionAndShare();
                            }
                        } else {
                            if (shareEnabled) {
                                requestStoragePermissionAndShare();
                            }
                        }
                    }
                });
        sharedActionBar.setBackgroundColor(getResources().getColor(R.color.white));


        // A network type of 0 shows a toast and hides the progress bar; initWebView still loads
        // the URL afterwards.
        int net = ToastUtils.getNetworkType(getApplicationContext());
        if (net == 0) {
            ToastUtils.show(this, "无网络连接");
            progress.setVisibility(View.GONE);
        }

    }

    /**
     * RxPermissions emits one combined Boolean for the request, true only when both storage
     * permissions are granted; only then does the share board open.
     */
    private void requestStoragePermissionAndShare() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new PermissionObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean.booleanValue()) {
                            ShareBoardConfig config = new ShareBoardConfig();
                            config.setStyle(ShareBoardConfig.DEFAULT_STYLE);
                            config.setDisplayFlag(false);
                            shareAction.open(config);
                        } else {
                            ToastUtils.show(InfoDetailActivity.this, "权限拒绝");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the share board with five platforms; the board callback turns each platform choice
     * into a new ShareAction that reports to shareListener.
     */
    private void initShare() {
        shareListener = new ShareResultListener();
        shareAction = new ShareAction(InfoDetailActivity.this).setDisplayList(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ
                , SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA media) {
                        // Entries whose label matches either of the two fixed copy labels only
                        // show a toast; every other entry shares the web page.
                        if (snsPlatform.mShowWord.equals("复制文本")) {
                            Toast.makeText(InfoDetailActivity.this, "复制文本按钮", Toast.LENGTH_LONG).show();
                        } else if (snsPlatform.mShowWord.equals("复制链接")) {
                            Toast.makeText(InfoDetailActivity.this, "复制链接按钮", Toast.LENGTH_LONG).show();
                        } else {

                            WebShareContent content = new WebShareContent(url);
                            // Title and outline come from the loaded document when there is one;
                            // otherwise subtitle fills both.
                            if (documentResult != null) {
                                content.setTitle(documentResult.getTitle());
                                content.setDescription(documentResult.getOutline());
                            } else {
                                content.setTitle(subtitle);
                                content.setDescription(subtitle);
                            }

                            content.setThumb(new UMImage(InfoDetailActivity.this, R.mipmap.metro));

                            new ShareAction(InfoDetailActivity.this).withMedia(content)
                                    .setPlatform(media)
                                    .setCallback(shareListener)
                                    .share();
                        }

                    }
                });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Toggles the comment box and swaps the toggle's label between the string resource and
            // the close text.
            case R.id.info_txt_message://显示或隐藏留言框
                if (info_linear_message.getVisibility() == View.VISIBLE) {

                    info_linear_message.setVisibility(View.GONE);
                    info_txt_message.setText(getResources().getString(R.string.info_message));

                } else {
                    info_linear_message.setVisibility(View.VISIBLE);

                    info_txt_message.setText("关闭留言");

                    //滚动到界面底部
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });

                }
                break;
            case R.id.info_txt_share://分享
                // This button opens the board directly, with no permission request and no
                // shareEnabled check.
                ShareBoardConfig config = new ShareBoardConfig();
                config.setStyle(ShareBoardConfig.DEFAULT_STYLE);
                config.setDisplayFlag(false);
// 打开Umeng分享面板
                shareAction.open(config);
                break;
            case R.id.info_txt_collect://收藏
                // Each request shows the loading state first; the matching presenter callback
                // hides it.
                showLoading(true);
                presenter.collect(type, messageId);
                break;
            case R.id.info_txt_zan://点赞
                showLoading(true);
                presenter.thumbUp(type, messageId);
                break;
            case R.id.info_detail_message:
                // Empty input gets one toast and input over 200 chars another; only 1 to 200 chars
                // is sent. Example: 201 chars is refused, 200 is sent. length() counts UTF-16
                // units.
                String message = messageInput.getText().toString();
                if (TextUtils.isEmpty(message)) {
                    ToastUtils.show(this, "留言不能为空");
                } else {
                    if (message.length() > 200) {
                        ToastUtils.show(this, "留言输入框限制最大长度为1-200汉字");
                    } else {
                        showLoading(true);
                        presenter.sendComment(type, messageId, message);
                    }

                }

                break;

            default:
                break;
        }
    }

    @Override
    public void onNetworkUnavailable() {
        ToastUtils.show(this, getResources().getString(R.string.no_network));
    }

    @Override
    public void onCommentResult(Object... data) {
        hideLoading();
        int state = (int) data[0];
        switch (state) {
            case 1:
                ToastUtils.show(this, (String) data[1]);
                break;
            case 2:
                messageInput.setText("");//清空输入框
                ToastUtils.show(this, (String) data[1]);
                break;

            default:
                break;
        }


    }

    @Override
    public void onDocumentLoaded(InfoDocumentResBean.Result result) {
        hideLoading();
        documentResult = result;
        boolean isAllowed = result.isAllow_reply();
        boolean isFavored = result.isFavorited();
        boolean isZaned = result.isThumbuped();
        if (!isAllowed) {
            info_txt_message.setVisibility(View.GONE);
        }
        if (isFavored) {
            Drawable drawable_updata = getResources().getDrawable(R.mipmap.info_image_collected);
            info_txt_collect.setCompoundDrawablesWithIntrinsicBounds(null, drawable_updata, null, null);
            info_txt_collect.setTag(true);
        }
        if (isZaned) {
            Drawable drawable_updata = getResources().getDrawable(R.mipmap.info_image_zaned);
            info_txt_zan.setCompoundDrawablesWithIntrinsicBounds(null, drawable_updata, null, null);
            info_txt_zan.setTag(true);
        }

    }

    @Override
    public void onLoadError(String macroState) {
        hideLoading();
        // A load failure hides the whole relative layout.
        relative.setVisibility(View.GONE);
    }

    @Override
    public void onDeleted(String deleteInfo) {
        hideLoading();
        setResult(RESULT_CHANGED);
        finish();
    }

    @Override
    public void onThumbOrCollectResult(int thumbOrCollect, String message) {
        hideLoading();
        if (thumbOrCollect == 1) {
            Object obj = info_txt_zan.getTag();
            if (obj != null) {
                if ((Boolean) obj) {
                    Drawable drawable_updata = getResources().getDrawable(R.mipmap.info_image_zan);
                    info_txt_zan.setCompoundDrawablesWithIntrinsicBounds(null, drawable_updata, null, null);
                    ToastUtils.show(this, message);
                    info_txt_zan.setTag(false);
                } else {
                    Drawable drawable_updata = getResources().getDrawable(R.mipmap.info_image_zaned);
                    info_txt_zan.setCompoundDrawablesWithIntrinsicBounds(null, drawable_updata, null, null);
                    ToastUtils.show(this, message);
                    info_txt_zan.setTag(true);
                }
            }
            // Becomes true after any thumb-up result, whether it turned the thumb on or off.
            thumbedUp = true;
        } else {
            Object obj = info_txt_collect.getTag();
            if (obj != null) {
                if ((Boolean) obj) {
                    Drawable drawable_updata = getResources().getDrawable(R.mipmap.info_image_collect);
                    info_txt_collect.setCompoundDrawablesWithIntrinsicBounds(null, drawable_updata, null, null);
                    ToastUtils.show(this, message);
                    info_txt_collect.setTag(false);
                } else {
                    Drawable drawable_updata = getResources().getDrawable(R.mipmap.info_image_collected);
                    info_txt_collect.setCompoundDrawablesWithIntrinsicBounds(null, drawable_updata, null, null);
                    ToastUtils.show(this, message);
                    info_txt_collect.setTag(true);
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static fields are cleared only when they still belong to this activity, so a newer
        // instance's references survive this one's destruction.
        if (instance == this) {
            instance = null;
        }
        if (sharedActionBar == actionBar) {
            sharedActionBar = null;
        }
        if (mWebView != null) {
            // The web view is destroyed and its field nulled, so onBackPressed's null check skips
            // it afterwards.
            mWebView.destroy();
            mWebView.removeAllViews();
            mWebView = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes the share board when the configuration changes.
        shareAction.close();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_detail;
    }

    @Override
    public void readArguments(Bundle bundle) {
        if (bundle != null) {
            result = bundle.getString("result");
            title = bundle.getString("title");
            subtitle = bundle.getString("title1");
            if (TextUtils.isEmpty(bundle.getString("type"))) {
                type = "document";
            } else {
                type = bundle.getString("type");
            }


            url = bundle.getString("strUrl");
            messageId = bundle.getString("messageId");
            autoTitle = bundle.getBoolean("isAutoTitle", true);
            shareEnabled = bundle.getBoolean("isShare", true);
        }

    }

    @Override
    protected boolean hasPendingTransition() {
        return true;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return Constants.PendingTransitionType.RIGHT;
    }

    /**
     * WebView timers are global to the process, so they resume here and pause in onPause to match
     * this activity's lifecycle.
     */
    @Override
    public void onResume() {
        mWebView.resumeTimers();
        super.onResume();
    }

    @Override
    public void onPause() {
        mWebView.pauseTimers();
        super.onPause();
    }

    /**
     * Sets JavaScript, DOM storage, UTF-8, file access, zoom without controls and wide-viewport
     * fitting, loads url, then attaches the progress, message and apply listeners.
     */
    private void initWebView() {
        // 获取设置
        webSettings = mWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);


        mWebView.loadUrl(url);

        dialog = new AlertDialog.Builder(this).create();
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.requestFocusFromTouch();

        mWebView.setOnPageLoadingListener(new PageProgressListener(progress));

        mWebView.setOnMetroMessageListener(new ZenteVioWebView.MetroMessageListener() {
            @Override
            public void onMessageRequest(String message) {
                // The id is the text after the first '='. Example: "id=42" gives "42"; with no
                // '=', indexOf returns -1, so the whole string is kept; an empty message gives "".
                String id = "";
                if (!TextUtils.isEmpty(message)) {
                    id = message.substring(message.indexOf("=") + 1);
                } else {
                    id = "";
                }
                presenter.requestMessage(id);
            }

            @Override
            public void onMessageSubmit(String message) {
                // Same id extraction as onMessageRequest, without the empty check.
                String id = message.substring(message.indexOf("=") + 1);
                presenter.submitMessage(id);
            }
        });

        mWebView.setOnMetroApplyListener(new ZenteVioWebView.MetroApplyListener() {
            @Override
            public void onApply(String message) {
                // The "metro_login" preference decides the path: logged in opens ActivityApply
                // with the page message as "query", otherwise LoginActivity.
                if (PreferenceUtils.getBoolean(MetroApplication.metroApplication.getApplicationContext(), "metro_login", false)) {
                    Intent intent = new Intent(InfoDetailActivity.this, ActivityApply.class);
                    intent.putExtra("query", message);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(InfoDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                }

            }

            @Override
            public void onThumbUp(String message) {

                if (PreferenceUtils.getBoolean(MetroApplication.metroApplication.getApplicationContext(), "metro_login", false)) {
                    // Uses the id passed up from the page, not messageId.
                    presenter.thumbUp(type, message);
                } else {
                    Intent intent = new Intent(InfoDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onCollect(String message) {
                if (PreferenceUtils.getBoolean(MetroApplication.metroApplication.getApplicationContext(), "metro_login", false)) {
                    presenter.collect(type, message);
                } else {
                    Intent intent = new Intent(InfoDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                }


            }
        });


    }

    /**
     * Drives the progress bar from web page progress, which nothing here makes visible again once
     * hidden.
     */
    class PageProgressListener implements ZenteVioWebView.PageLoadingListener {

        private ProgressBar progressBar;

        public PageProgressListener(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        @Override
        public void onProgress(int progress) {
            // A reported 0 is raised to 5 so the bar shows some progress at once.
            if (progress == 0) {
                progress = 5;
            }
            progressBar.setProgress(progress);
            if (progress == 100) {// 隐藏进度条
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards activity results to the Umeng share API so it receives the platform's answer.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Shows a success, failure or cancel toast for each share; platforms outside the five named
     * ones are toasted by enum name, and successes are also logged.
     */
    class ShareResultListener implements UMShareListener {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform == SHARE_MEDIA.WEIXIN) {

                Toast.makeText(InfoDetailActivity.this, "微信分享成功啦", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {

                Toast.makeText(InfoDetailActivity.this, "微信朋友圈分享成功啦", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.SINA) {

                Toast.makeText(InfoDetailActivity.this, "新浪分享成功啦", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.QQ) {

                Toast.makeText(InfoDetailActivity.this, "QQ分享成功啦", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.QZONE) {

                Toast.makeText(InfoDetailActivity.this, "QQ空间分享成功啦", Toast.LENGTH_SHORT).show();
            } else {
                LogUtils.log("11111", "" + platform);
                Toast.makeText(InfoDetailActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (platform == SHARE_MEDIA.WEIXIN) {

                Toast.makeText(InfoDetailActivity.this, "微信分享失败了", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {

                Toast.makeText(InfoDetailActivity.this, "微信朋友圈分享失败了", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.SINA) {

                Toast.makeText(InfoDetailActivity.this, "新浪分享失败了", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.QQ) {

                Toast.makeText(InfoDetailActivity.this, "QQ分享失败了", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.QZONE) {

                Toast.makeText(InfoDetailActivity.this, "QQ空间分享失败了", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(InfoDetailActivity.this, platform + " 分享失败了", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

            Toast.makeText(InfoDetailActivity.this, "分享取消了", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the web view's history and leaves the activity only when there
        // is none.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

}

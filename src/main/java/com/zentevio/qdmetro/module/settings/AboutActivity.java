package com.zentevio.qdmetro.module.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zentevio.clib.utils.ClipboardUtils;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.utils.app.AppStoreUtil;
import com.zentevio.clib.utils.app.AppUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.AppVersionBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.module.common.callback.CheckUpdateCallback;
import com.zentevio.qdmetro.module.common.presenter.CheckUpdatePresenter;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.GlideOptions;
import com.zentevio.qdmetro.utils.SharedPreferencesUtils;

import java.util.Calendar;

public class AboutActivity extends BaseActivity implements View.OnClickListener, CheckUpdateCallback {

    private ImageView ivLeft;
    private TextView tvTitle;
    private View layoutTitle;

    private ImageView ivCoder;//APP Logo

    /**
     * Created in getParams_2 with this activity as its view; layout_update clicks use it, and the
     * result comes back through onVersionCheckCompleted.
     */
    private CheckUpdatePresenter checkUpdatePresenter;

    /**
     * 版本更新
     */
    private View layoutUpdate;
    private TextView tvVersion;

    /**
     * 微信点击复制
     */
    private View layoutWechat;//微信点击复制布局

    /**
     * 应用市场
     */
    private View layoutMarket;

    /**
     * 微博点击复制
     */
    private View layoutWeibo;//微博点击复制布局

    /**
     * 版权
     */
    private TextView tvCopyright;//版权

    /**
     * 官方客服电话
     */
    private View layoutPhoneOfficial;
    private TextView tvPhoneOfficial;

    /**
     * APP客服电话
     */
    private View layoutPhoneApp;
    private TextView tvPhoneApp;

    /**
     * Kept in fields by initData so onClick can test each one for blank before dialing; a blank
     * value shows the no-service-phone toast instead of calling.
     */
    private String officialPhone;
    private String appPhone;


    /**
     * 跳转页面
     *
     * @param activity
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        //设置状态栏
        StatusBarUtil.setColor(this, R.color.white);

    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        // Registers this activity as the callback, so a checkUpdate result reaches
        // onVersionCheckCompleted.
        checkUpdatePresenter = new CheckUpdatePresenter(mContext);
        checkUpdatePresenter.setView(this);

    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        ivCoder = findViewById(R.id.iv_coder);
        layoutWeibo = findViewById(R.id.layout_weibo);
        tvTitle = findViewById(R.id.tv_title);
        layoutTitle = findViewById(R.id.layout_title);
        tvVersion = findViewById(R.id.tv_version);
        layoutWechat = findViewById(R.id.layout_wechat);
        layoutMarket = findViewById(R.id.layout_market);
        tvCopyright = findViewById(R.id.tv_copyright);
        layoutUpdate = findViewById(R.id.layout_update);
        layoutPhoneOfficial = findViewById(R.id.layout_phone_official);
        tvPhoneOfficial = findViewById(R.id.tv_phone_official);
        layoutPhoneApp = findViewById(R.id.layout_phone_app);
        tvPhoneApp = findViewById(R.id.tv_phone_app);
    }

    @Override
    public void initData() {
        super.initData();
        //返回键
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_about);
        layoutTitle.setBackgroundResource(R.color.white);

        // 设置LOGO
        Glide.with(ivCoder)           //上下文对象
                .load(R.mipmap.ic_launcher)
                .apply(GlideOptions.radiusOptions(mContext, R.dimen.gap_8dp))
                .into(ivCoder);            //图片要加载进的空间
        // 设置版本号
        tvVersion.setText("V" + AppUtil.getVersionName(mContext));
        // 设置APP的Copyright
        String[] coprightData = getResources().getString(R.string.txt_copyright).split(",");
        // The txt_copyright string must contain a comma: the text before it goes ahead of the
        // current year and the text after it follows. With no comma, index 1 is out of range. Text
        // after a second comma is dropped.
        tvCopyright.setText(coprightData[0] + Calendar.getInstance().get(Calendar.YEAR) + coprightData[1]);

        officialPhone = "0000-12345678";
        appPhone = Global.getConsumerServicePhone();
        tvPhoneOfficial.setText(officialPhone);
        tvPhoneApp.setText(appPhone);
    }

    @Override
    public void initListener() {
        super.initListener();
        //返回
        ivLeft.setOnClickListener(this);
        //微博
        layoutWeibo.setOnClickListener(this);
        layoutWechat.setOnClickListener(this);
        layoutMarket.setOnClickListener(this);
        // 版本更新
        layoutUpdate.setOnClickListener(this);

        layoutPhoneOfficial.setOnClickListener(this);
        layoutPhoneApp.setOnClickListener(this);

        // The version label opens no menu action; its taps feed clickShow's ten-tap counter.
        tvVersion.setOnClickListener(this);


    }

    /**
     * 打开内测功能
     */
    long[] mClicks = new long[10];

    /**
     * Keeps the uptimes of the last ten taps in mClicks, oldest first: each call shifts every
     * entry left by one and writes the current uptime at index 9. When the oldest of those ten is
     * no more than 5000 ms older than now, ten taps fell within five seconds and neiCeMode is
     * saved as "1". Example: taps at uptime 100000, 100400, ... 103600 leave mClicks[0] = 100000,
     * and the limit is 103600 - 5000 = 98600, so the mode turns on. A quick eleventh tap passes
     * again and repeats the save and the toast.
     */
    public void clickShow() {

        // 将mClicks数组拷贝到自己,将mClicks数组从1到mClicks.length-1的元素依次前移1个位置
        // 第一个参数是源数组,第二个参数是从哪一位开始移动,第三个参数是目标数组,第四个参数是从目标数组的哪一位开始放,第五个参数是移动数据的长度
        System.arraycopy(mClicks, 1, mClicks, 0, mClicks.length - 1);

        // 将开机到当前所经历的毫秒数据放到mClicks的最后一位
        mClicks[mClicks.length - 1] = SystemClock.uptimeMillis();

        // mClicks[0]为从开机到第1次按的时间
        if (mClicks[0] >= (SystemClock.uptimeMillis() - 5000)) {
            //进入
            SharedPreferencesUtils.setParam(mContext, "neiCeMode", "1");

            ToastUtil.showText(mContext, "内测模式已打开");
        }
    }

    @Override
    public void onClick(View v) {
        // Routes each registered view by its id; an id with no case does nothing.
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.layout_weibo:
                ClipboardUtils.copyText(mContext, getResources().getString(R.string.txt_weibo));
                ToastUtil.showText(mContext, R.string.tip_weibo_clip);
                break;
            case R.id.layout_wechat:
                ClipboardUtils.copyText(mContext, getResources().getString(R.string.txt_wechat));
                ToastUtil.showText(mContext, R.string.tip_wechat_clip);
                break;
            case R.id.layout_market:
                try {
                    // An empty market list and any exception from the market helpers both end in
                    // the same market tip toast, so a failed launch still tells the user
                    // something.
                    if (AppStoreUtil.getInstallAppMarkets(mContext).size() > 0) {
                        AppStoreUtil.goToMarket(mContext, AppUtil.getPackName(mContext));
                    } else {
                        //没有安装市场应用
                        ToastUtil.showText(mContext, R.string.txt_market_tips);
                    }
                } catch (Exception e) {
                    ToastUtil.showText(mContext, R.string.txt_market_tips);
                }
                break;
            case R.id.tv_version:
                clickShow();
                break;
            case R.id.layout_update:
                // Starts a check tagged "about"; the outcome arrives in onVersionCheckCompleted.
                checkUpdatePresenter.checkUpdate(true, "about");
                break;
            case R.id.layout_phone_official:
                if (TextUtil.isNotBlank(officialPhone)) {
                    CommonUtil.call(mContext, officialPhone);
                } else {
                    ToastUtil.showText(mContext, R.string.txt_no_custom_service_phone);
                }
                break;
            case R.id.layout_phone_app:
                if (TextUtil.isNotBlank(appPhone)) {
                    CommonUtil.call(mContext, appPhone);
                } else {
                    ToastUtil.showText(mContext, R.string.txt_no_custom_service_phone);
                }
                break;

        }
    }

    @Override
    public void onVersionCheckCompleted(AppVersionBean result) {
        // A null result ends here with no message; only a non-null result that reports no update
        // shows the no-update toast.
        if (result != null) {
            // 有新版本
            if (result.isIsUpdate()) {
                String[] logs = null;
                if (TextUtil.isNotBlank(result.getContent())) {
                    // The pattern matches the literal characters backslash, r, backslash, n rather
                    // than real line breaks. Content holding Fix A\r\nFix B written out with
                    // backslashes therefore splits into two log lines. Blank content leaves logs
                    // null for the dialog.
                    logs = result.getContent().split("\\\\r\\\\n");
                }

                // isForce is passed to the dialog unchanged. Confirming opens the download address
                // through CommonUtil.startWeb, which casts mContext to Activity, so mContext must
                // be an Activity here; cancelling does nothing.
                CommonDialog.showUpdateDialog(mContext, logs, result.isForce(), new CommonDialog.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        CommonUtil.startWeb((Activity) mContext, result.getDownload());
                    }

                    @Override
                    public void onCancelButtonClick() {

                    }
                });

            } else {
                ToastUtil.showText(mContext, R.string.txt_no_update_version);
            }
        }
    }
}

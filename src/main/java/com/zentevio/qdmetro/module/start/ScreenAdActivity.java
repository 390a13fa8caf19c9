/*
 * Shows the splash ad stored on MyApplication for a countdown of delayTime seconds, then opens
 * MainActivity. initData loads the image, sets up the skip label and starts a CountTimer. Timer
 * finish, the skip button and the ad-link button all end in startHome, which stops the timer and
 * forwards the launch Uri.
 */
package com.zentevio.qdmetro.module.start;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.bean.ScreenAdBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.main.MainActivity;
import com.zentevio.qdmetro.utils.CountTimer;
import com.zentevio.qdmetro.utils.GlideOptions;
import com.zentevio.qdmetro.utils.MobClickUtil;

public class ScreenAdActivity extends BaseActivity {

    private ImageView ivPic;
    private TextView  tvSkip;
    private TextView  tvSkipRoute;
    private ScreenAdBean screenAdBean;
    private CountTimer countTimer; // 计时
    /**
     * Static, so a value set by start stays for later launches in the same process; start leaves
     * it unchanged when given 0.
     */
    private static int delayTime = 3;  // 秒
    /**
     * Read when the activity instance is created, which happens after start has set delayTime, so
     * a delay of 5 makes this 5.
     */
    private int remainTime = delayTime;

    public static void start(Activity context, Uri data, int delay) {
        if (delay != 0) {
            delayTime = delay;
        }
        Intent intent = new Intent(context, ScreenAdActivity.class);
        intent.setData(data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_ad);
    }


    @Override
    public void initView() {
        super.initView();
        ivPic = (ImageView) findViewById(R.id.iv_pic);
        tvSkip = (TextView) findViewById(R.id.tv_skip);
        tvSkipRoute = (TextView) findViewById(R.id.tv_skip_route);
        tvSkipRoute.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        // StartActivity stores the bean here before launching this screen; when it is null no
        // image is loaded, but the countdown still runs.
        screenAdBean = MyApplication.getInstance().getScreenAdBean();
        if (screenAdBean != null) {
            Glide.with(ivPic)
                    .load(screenAdBean.getImgAndroid())
                    .apply(GlideOptions.baseOptions())
                    .into(ivPic);
        }

        tvSkip.setText(getString(R.string.txt_btn_ad_skip, delayTime));

        if (screenAdBean != null && !TextUtils.isEmpty(screenAdBean.getLinkUrl())) {
            tvSkipRoute.setVisibility(View.VISIBLE);
        } else {
            tvSkipRoute.setVisibility(View.GONE);
        }

        // The duration is in milliseconds, so 5 seconds gives 5000, with a 1000 ms tick interval.
        countTimer = new CountTimer(delayTime * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Decremented before drawing, so with 5 seconds the label counts down from 5 as
                // ticks arrive; the guard keeps a negative number off the label.
                remainTime--;
                if (remainTime >= 0) {
                    tvSkip.setText(getString(R.string.txt_btn_ad_skip, remainTime));
                }
            }

            @Override
            public void onFinish() {
                startHome();
            }
        };
        countTimer.start(1000L);
    }

    @Override
    public void initListener() {
        super.initListener();
        tvSkip.setOnClickListener(v -> {
            startHome();
        });

        tvSkipRoute.setOnClickListener(v -> {
            if (screenAdBean != null && !TextUtils.isEmpty(screenAdBean.getLinkUrl())) {
                // The click event and the app-wide click flag are recorded only when the ad has a
                // link, before leaving.
                MobClickUtil.onEvent(mContext, "2239");
                MyApplication.getInstance().setScreenAdClick(true);
                startHome();
            }
        });
    }

    private void startHome() {
        // Cancelling first keeps the timer from calling onFinish and starting MainActivity a
        // second time after a manual skip.
        if (countTimer != null) {
            countTimer.cancel();
        }
        if (mContext != null) {
            MainActivity.start((Activity) mContext, getIntent() == null ? null : getIntent().getData());
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown when the activity is destroyed another way, so onFinish cannot start
        // MainActivity from a finished screen.
        if (countTimer != null) {
            countTimer.cancel();
        }
        super.onDestroy();
    }

}

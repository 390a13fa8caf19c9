/*
 * Load-more footer for the home refresh layout. It shows an advertising image that fills the
 * footer area, which is at least 100dp tall. setImgUrl loads the image with Glide. onStateChanged
 * posts MessageEvent(1) to the default EventBus on entering ReleaseToLoad, and MessageEvent(2) on
 * going from ReleaseToLoad back to PullUpToLoad, leaving subscribers to update their hint text.
 */
package com.zentevio.qdmetro.module.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.zentevio.qdmetro.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页上拉底部：显示“地下室”广告图；拉过松手位置时发 MessageEvent(1)（提示松手进入活动），
 * 退回时发 MessageEvent(2)（恢复提示），首页据此改底部提示文字。
 */
public class HomeRefreshFooter extends SimpleComponent implements RefreshFooter {

    private final ImageView ivAd;

    public HomeRefreshFooter(Context context) {
        this(context, null);
    }

    public HomeRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ivAd = new ImageView(context);
        ivAd.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(ivAd, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 100 is in dp and is multiplied by density to get pixels, so at density 3.0 the minimum
        // height is 300 px.
        setMinimumHeight((int) (100 * getResources().getDisplayMetrics().density));
    }

    public void setImgUrl(String imgUrl) {
        // Glide is bound to the ImageView, so the load follows that view's lifecycle.
        Glide.with(ivAd).load(imgUrl).into(ivAd);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Every entry into ReleaseToLoad posts 1. Only the step back to PullUpToLoad posts 2, so
        // releasing from ReleaseToLoad into loading sends no 2.
        if (newState == RefreshState.ReleaseToLoad) {
            EventBus.getDefault().post(new MessageEvent(1));
        } else if (oldState == RefreshState.ReleaseToLoad && newState == RefreshState.PullUpToLoad) {
            EventBus.getDefault().post(new MessageEvent(2));
        }
    }
}

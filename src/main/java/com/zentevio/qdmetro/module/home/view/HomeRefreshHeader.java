/*
 * Pull-to-refresh header for the home page. It shows a centered white label, is at least 60dp
 * tall, and its text follows the refresh state. When setEnableActivity is true, the pull and
 * release-to-refresh states both show the activity prompt, and ReleaseToTwoLevel shows the
 * release-to-enter text, so the header guides the user past a normal refresh into the second
 * level. States not handled in the switch leave the text unchanged.
 */
package com.zentevio.qdmetro.module.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.zentevio.qdmetro.R;

/**
 * 首页下拉刷新头：显示刷新状态；首页有二楼活动时（setEnableActivity），松手前提示继续下拉进入活动。
 */
public class HomeRefreshHeader extends SimpleComponent implements RefreshHeader {

    private final TextView tvState;
    /**
     * False by default. It is read on every state change, so the home page can toggle it between
     * pulls.
     */
    private boolean enableActivity;

    public HomeRefreshHeader(Context context) {
        this(context, null);
    }

    public HomeRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        tvState = new TextView(context);
        tvState.setTextColor(getResources().getColor(R.color.white));
        // The size is 13 in sp, the default unit of setTextSize(float).
        tvState.setTextSize(13);
        tvState.setGravity(Gravity.CENTER);
        tvState.setText(R.string.txt_home_refresh_pull);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(tvState, params);
        // 60dp converted to pixels, for example 180 px at density 3.0.
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
    }

    public void setEnableActivity(boolean enableActivity) {
        this.enableActivity = enableActivity;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                tvState.setText(enableActivity ? R.string.txt_home_refresh_pull_activity : R.string.txt_home_refresh_pull);
                break;
            case ReleaseToRefresh:
                // With the activity enabled, ReleaseToRefresh still shows the keep-pulling prompt.
                // The release prompt appears only once ReleaseToTwoLevel is reached.
                tvState.setText(enableActivity ? R.string.txt_home_refresh_pull_activity : R.string.txt_home_refresh_release);
                break;
            case ReleaseToTwoLevel:
                tvState.setText(R.string.txt_home_refresh_release_activity);
                break;
            // Refreshing and RefreshReleased share the same refreshing text.
            case Refreshing:
            case RefreshReleased:
                tvState.setText(R.string.txt_home_refreshing);
                break;
            default:
                break;
        }
    }
}

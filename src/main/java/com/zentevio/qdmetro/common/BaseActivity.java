/*
 * Base for the app's activities. It registers each instance with ActivityStack for its lifetime,
 * reports resume and pause to the analytics agent, and runs the ActivityInterface hooks once the
 * layout is set. Every setContentView overload binds ButterKnife views first and then calls init,
 * so subclasses must call setContentView to trigger the hooks. getResources rescales display
 * metrics to a 375 dp wide design and pins the font scale to 1.
 */
package com.zentevio.qdmetro.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends AppCompatActivity  implements ActivityInterface {
    public Context mContext;
    protected AppCompatActivity mActivity;
    /**
     * Must be set before setContentView. init reads it to register with the limit counter, and
     * onDestroy reads it to unregister, so changing it in between unbalances the count.
     */
    private boolean isLimited = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        ActivityStack.getInstance().addStack(this);
    }

    /**
     * 开启后通过ActivityStack的回收策略限制Activity的数量
     */
    public void setLimited(boolean limited) {
        isLimited = limited;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Binding before init ensures the annotated views exist when initView and the later hooks
        // run.
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        getParams_2();
        initView();
        initData();
        initListener();
        requestNet();
        if (isLimited) {
            ActivityStack.getInstance().addLimitFlag();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the context reference. The stack entry and limit count are released after
        // super.onDestroy, matching what onCreate and init registered.
        mContext = null;
        super.onDestroy();
        ActivityStack.getInstance().removeActivityFromStack(this);
        if (isLimited) {
            ActivityStack.getInstance().minusLimitFlag();
        }
    }

    protected final void exitApp() {
        ActivityStack.getInstance().finishAllActivities();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    /**
     * 获取当前activity，可能为null
     *
     * @return
     */
    public final Activity getCurrentActivity() {
        return ActivityStack.getInstance().getCurrentActivity();
    }

    /**
     * 判断activity是否在最上层
     *
     * @return
     */
    public boolean isActivityFront() {
        return ActivityStack.getInstance().isActivityFront(this);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res != null) {
            float screenWidth = res.getDisplayMetrics().widthPixels;
            float density = res.getDisplayMetrics().density;
            // Only rescales when the width in dp differs from the 375 dp design; for example, 1080
            // px at density 3.0 is 360 dp, so it is fitted.
            if ((screenWidth / density) != 375) {
                fitDisplayMetrics(res);
            }
            // Forcing fontScale to 1 makes text ignore the system font size setting.
            if (res.getConfiguration().fontScale != 1) { // 非默认值
                Configuration configuration = res.getConfiguration();
                configuration.fontScale = 1; // 设置默认
                res.updateConfiguration(configuration, res.getDisplayMetrics());
            }
        }
        return res;
    }

    /**
     * 多分辨率适配
     *
     * @param res
     */
    public void fitDisplayMetrics(Resources res) {
        // Sets density so the screen width equals 375 dp: 1080 px gives 2.88, and densityDpi
        // becomes 460 after truncating 460.8. scaledDensity keeps its previous ratio to density.
        // All values are written in place into the shared DisplayMetrics and Configuration.
        float scaleDensity = res.getDisplayMetrics().widthPixels / 375f; //基于屏幕宽度为375dp的UI设计稿
        res.getDisplayMetrics().scaledDensity = res.getDisplayMetrics().scaledDensity /
                res.getDisplayMetrics().density *
                scaleDensity;
        res.getDisplayMetrics().density = scaleDensity;
        int densityDpi = (int) (scaleDensity * 160);
        res.getDisplayMetrics().densityDpi = densityDpi;
        int screenWidthDp = 375;
        res.getConfiguration().screenWidthDp = screenWidthDp;
        res.getConfiguration().densityDpi = densityDpi;
    }

    /**
     * Empty defaults, so subclasses override only the hooks they need.
     */
    @Override
    public void getParams_2() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void requestNet() {

    }
}

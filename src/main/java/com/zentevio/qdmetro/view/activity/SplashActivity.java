/*
 * A full-screen splash that shows an animated GIF and hands control to a SplashPresenter. When the
 * presenter reports completion, the activity is replaced by MainActivity, and network or request
 * failures are shown as toasts.
 */
package com.zentevio.qdmetro.view.activity;

import android.os.Bundle;
import android.view.WindowManager;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.Constants;

import pl.droidsonroids.gif.GifImageView;

import yedemo.SplashPresenter;
import yedemo.SplashView;
import yedemo.ResourceGifDrawable;
import yedemo.ToastUtils;

public class SplashActivity extends BaseActivity implements SplashView {

    SplashPresenter splashPresenter;

    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }

    @Override
    public int getLayoutId() {
        // Sets the fullscreen window flag as a side effect of supplying the layout id.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash;
    }

    @Override
    public void readArguments(Bundle arguments) {

    }

    @Override
    public void init() {
        // The presenter receives this activity both as its context and as the SplashView whose
        // callbacks appear below.
        splashPresenter = new SplashPresenter(this,this);
        GifImageView mImage = (GifImageView) findViewById(R.id.image);
        try {
            // If the GIF resource cannot be loaded, the exception is only printed, the image view
            // stays empty and startup continues.
            ResourceGifDrawable in = new ResourceGifDrawable(getResources(), R.drawable.splash_img_bg);
            mImage.setImageDrawable(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onLoadComplete() {
        replaceActivity(MainActivity.class);
    }

    @Override
    public void onNetworkUnavailable() {
        ToastUtils.showToast(this, getResources().getString(R.string.no_network));
    }

    @Override
    public void onRequestFailed(Object... obj) {
        // Follows the same convention as the other screens: code 1 carries a message in obj[1],
        // and other codes are ignored.
        int request_code = (int) obj[0];
        switch (request_code){
            case 1:
                String msg = (String) obj[1];
                ToastUtils.showToast(this,msg);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onSplashFinished() {

    }
}

/*
 * Base for the app's screens. onCreate runs a fixed sequence of hooks that subclasses supply: an
 * optional transition, arguments from the intent extras, the layout id, and finally init once the
 * views are bound. It also darkens the status bar icons and makes the status bar translucent,
 * trying vendor-specific reflection first and otherwise the platform light-status-bar flag.
 * Helpers start other activities with a slide animation, report the status bar height, and show or
 * hide one lazily created LoadingDialog per activity.
 */
package com.zentevio.qdmetro.view.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.LoadingDialog;
import com.zentevio.qdmetro.widgets.TitleBar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import yedemo.MiuiUtil;
import yedemo.RomUtil;

public abstract class BaseActivity extends AppCompatActivity {
    private Context context;
    public static int sCounter;
    private TitleBar titleBar;
    private float scale = 0;
    private int screenWidth = 0;
    private int screenHeight = 0;

    /**
     * When this returns true, getPendingTransitionType must return LEFT or RIGHT; a null result
     * would make the switch in onCreate throw.
     */
    protected abstract boolean hasPendingTransition();

    protected abstract Constants.PendingTransitionType getPendingTransitionType();

    public abstract void init();

    /**
     * Called only when the starting intent has extras, and always before init, so init can use
     * whatever was read here.
     */
    public abstract void readArguments(Bundle arguments);

    /**
     * Returning 0 skips setContentView and the translucent setup, but ButterKnife.bind and init
     * still run.
     */
    public abstract int getLayoutId();

    /**
     * Created by the first showLoading call and reused afterwards, so each activity has at most
     * one such dialog.
     */
    protected LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transition is overridden before super.onCreate runs.
        if (hasPendingTransition()) {
            switch (getPendingTransitionType()) {
                case LEFT:
                    overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
                    break;
                case RIGHT:
                    overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
                    break;
            }
        }
        super.onCreate(savedInstanceState);
        // Only the first matching branch runs. If a reflective call in either of the first two
        // branches fails, it returns false and the code does not fall back to the platform flag.
        if (MiuiUtil.isMiui(this)) {
            BaseActivity.setMiuiStatusBarDark(this, true);
        } else if (RomUtil.isMeizu()) {
            BaseActivity.setMeizuStatusBarDark(this, true);
        } else {//6.0支持深色调
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so older versions keep their
            // default icon colour.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        // replaceActivity(Class) builds its intent from this field, so it works only after
        // onCreate has run.
        context = this;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            readArguments(bundle);
        }
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            // The first child of android.R.id.content is the root of the inflated layout.
            // fitsSystemWindows pads that root so its content sits below the now-translucent
            // status bar.
            ViewGroup contentView = (ViewGroup) this.findViewById(android.R.id.content);
            View content = contentView.getChildAt(0);
            if (content != null && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                content.setFitsSystemWindows(true);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                setTranslucentStatus(true);
            }
        }
        // Binding after setContentView means the views exist. init runs last, so subclasses can
        // use bound fields and arguments inside it.
        ButterKnife.bind(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        init();
    }

    protected void initTitleBar(int isTitle, boolean isLeftVisible, boolean isRightVisible, boolean isMiddleVisible, int middleImgResId, TitleBar.OnTopBarClickListener titleBarClickListener) {
        // The layout must contain R.id.title_bar; otherwise findViewById returns null and the
        // setter calls below throw.
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle_text(isTitle);
        titleBar.setLeft_tv_IsVisibility(isLeftVisible);
        titleBar.setRight_tv_IsVisibility(isRightVisible);
        titleBar.setMiddle_img_IsVisibility(isMiddleVisible);
        titleBar.setMiddleImg(middleImgResId);
        titleBar.setTopBarClickListener(titleBarClickListener);
        // The hook runs after every setter has been applied, so an override sees the fully
        // configured bar.
        onTitleBarReady(titleBar);
    }

    public void onTitleBarReady(TitleBar titleBar) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public static boolean setMiuiStatusBarDark(Activity activity, boolean darkmode) {
        // Loads a vendor class by name, reads its static dark-mode flag and calls
        // Window.setExtraFlags(value, mask) with that flag as the mask. Dark passes the flag as
        // the value, which turns that bit on; light passes 0, which clears only that bit. Any
        // exception, such as a missing class or method, makes it return false.
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            int cqdFlag = 0;  //定义常量
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : cqdFlag, darkModeFlag);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置魅族状态栏深色图标
     */
    public static boolean setMeizuStatusBarDark(Activity activity, boolean dark) {
        boolean result = false;
        if (activity != null) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The static bit is read from the class and the current flags from this window's
                // attributes. With value 0b0101 and bit 0b0010, dark gives 0b0111 and light gives
                // 0b0101. setAttributes writes the result back to the window.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                activity.getWindow().setAttributes(lp);
                result = true;
            } catch (Exception e) {
                result = false;
            }
        }
        // Returns false when activity is null or any reflective step throws.
        return result;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void openActivity(Class<?> pClass) {

        Intent intent = new Intent(this, pClass);
        startActivity(intent);
        /** Activity切换的时候的动画效果
         * Parameters:
         *  enterAnim  跳转到下个Activity动画的Id
         *  exitAnim   关闭当前Activity动画的Id
         */
        overridePendingTransition(R.anim.in_from_right,
                R.anim.out_to_left);
    }

    public void openActivity(Class<?> pClass, Bundle bundle) {
        Intent intent = new Intent(this, pClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        /** Activity切换的时候的动画效果
         * Parameters:
         *  enterAnim  跳转到下个Activity动画的Id
         *  exitAnim   关闭当前Activity动画的Id
         */
        overridePendingTransition(R.anim.in_from_right,
                R.anim.out_to_left);
    }

    public void replaceActivity(Class<?> pClass) {

        // Finishing after starting the next screen removes this one from the back stack, so Back
        // does not return to it.
        startActivity(new Intent(this.context, pClass));
        this.finish();
        overridePendingTransition(R.anim.in_from_right,
                R.anim.out_to_left);
    }

    public void replaceActivity(Class<?> pClass, Bundle bundle) {
        Intent intent = new Intent(this, pClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        this.finish();
        overridePendingTransition(R.anim.in_from_right,
                R.anim.out_to_left);
    }

    public void openActivityForResult(Class<?> pClass, int pRequestCode) {
        Intent intent = new Intent(this, pClass);
        // The result comes back to this activity's onActivityResult with pRequestCode, and
        // AccountSettingActivity switches on that code.
        startActivityForResult(intent, pRequestCode);
        overridePendingTransition(R.anim.in_from_right,
                R.anim.out_to_left);
    }

    public void openActivityForResult(Class<?> pClass, int pRequestCode, Bundle bundle) {
        Intent intent = new Intent(this, pClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, pRequestCode);
        overridePendingTransition(R.anim.in_from_right,
                R.anim.out_to_left);
    }


    /**
     * 设置透明状态栏
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // OR sets the translucent bit and AND-NOT clears it, leaving the other window flags
        // unchanged; setAttributes makes the change take effect.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    //获取状态栏高度
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimen status_bar_height and returns its pixel size, or 0 when the
        // identifier is not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    protected void showLoading(boolean cancelable) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // If the dialog is already showing, nothing happens, so repeated calls don't stack and the
        // earlier cancelable setting stays.
        if (!loadingDialog.isShowing()) {
            loadingDialog.showDialog();
            loadingDialog.setCancelable(cancelable);
        }
    }

    protected void hideLoading() {
        // Does nothing when no dialog was ever created or it is already hidden, so any callback
        // can call it without checking first.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
    }
}

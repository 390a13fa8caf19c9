/*
 * Builds a custom action bar from the actionbar_trans layout: a status-bar spacer, a title, and
 * left and right areas that each hold a text and an icon. The constructors inflate the layout once
 * and cache its child views, and every other method works on those cached references. setup (or
 * setData) fills all parts in one pass, hiding any part given an empty string or a zero resource
 * id, and wires both side areas to an ActionBarListener. The other setters adjust single parts
 * afterwards.
 */
package com.zentevio.qdmetro.widgets;

import android.content.Context;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentevio.qdmetro.R;

import yedemo.ActionBarListener;
import yedemo.ToastUtils;

public final class TranslucentActionBar extends LinearLayout {

    public TranslucentActionBar(Context context) {
        this(context, null);
    }

    public TranslucentActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TranslucentActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private View transRootView;

    private View statusBarView;
    public TextView titleView;

    private TextView rightTextView;
    private TextView leftTextView;
    private View leftIcon;


    /**
     * Inflates with this view as parent, so the children attach here; later methods assume every
     * lookup below found its view.
     */
    private void initView() {
        setOrientation(HORIZONTAL);

        View root = inflate(getContext(), R.layout.actionbar_trans, this);
        this.transRootView = root.findViewById(R.id.lay_transroot);
        this.statusBarView = root.findViewById(R.id.v_statusbar);
        this.titleView = (TextView) root.findViewById(R.id.tv_actionbar_title);
        this.leftTextView = (TextView) root.findViewById(R.id.tv_actionbar_left);
        this.rightTextView = (TextView) root.findViewById(R.id.tv_actionbar_right);
        this.leftIcon = root.findViewById(R.id.iv_actionbar_left);
        this.rightIcon = root.findViewById(R.id.v_actionbar_right);
    }

    /**
     * 空实现,不做任何操作
     * */
    public void setLayRootBg(@ColorInt int color) {
    }

    /**
     * Sets the spacer to barHeight pixels by editing its current layout params and setting them
     * back, which requests a new layout.
     */
    public void setStatusBarHeight(int barHeight) {
        ViewGroup.LayoutParams statusLayoutParams = statusBarView.getLayoutParams();
        statusLayoutParams.height = barHeight;
        statusBarView.setLayoutParams(statusLayoutParams);
    }

    /**
     * 清除背景色 & 标题
     * */
    public void clearBackground() {

        // clearBg true with hasTitle false removes the background and hides the title.
        clearBackgroundAndTitle(true,false);
    }

    /**
     * 设置 背景色 和标题
     * */
    public void clearBackgroundAndTitle(boolean clearBg, boolean hasTitle) {

        if (clearBg) {
            transRootView.setBackgroundDrawable(null);
        }

        // A true hasTitle leaves the title's visibility as it is; nothing here shows it again.
        if (!hasTitle) {
            titleView.setVisibility(GONE);
        }
    }

    /**
     * 设置title
     * */
    public void setTitle(String title) {

        // Null or empty hides the title; a non-empty title sets the text but not the visibility,
        // so a title hidden earlier stays hidden.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(GONE);
        }
    }

    public void setTitleColor(@ColorInt int color) {
        titleView.setTextColor(color);
    }

    private View leftLayout;
    private View rightLayout;
    private View rightIcon;
    /**
     * 初始化View
     *
     * @param title 标题
     * @param leftIconRes 左边图标
     * @param leftText 左边字符串
     * @param rightIconRes 右边图标
     * @param rightText 右边字符串
     */
    public void setup(String title, @DrawableRes int leftIconRes, String leftText,
                      @DrawableRes int rightIconRes, String rightText,
                      final ActionBarListener listener) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(VISIBLE);
        }

        // Each side text is shown only when non-empty, so null or "" removes it from view.
        if (!TextUtils.isEmpty(leftText)) {
            this.leftTextView.setText(leftText);
            this.leftTextView.setVisibility(VISIBLE);
        } else {
            this.leftTextView.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(rightText)) {
            this.rightTextView.setText(rightText);
            this.rightTextView.setVisibility(VISIBLE);
        } else {
            this.rightTextView.setVisibility(GONE);
        }
        // A resource id of 0 means no icon and hides it; any other id is applied as the view's
        // background.
        if (leftIconRes == 0) {
            this.leftIcon.setVisibility(GONE);
        } else {
            this.leftIcon.setBackgroundResource(leftIconRes);
            this.leftIcon.setVisibility(VISIBLE);
        }
        if (rightIconRes == 0) {
            this.rightIcon.setVisibility(GONE);
        } else {
            this.rightIcon.setBackgroundResource(rightIconRes);
            this.rightIcon.setVisibility(VISIBLE);
        }

        // Listeners go on the wrapping side layouts, so a tap anywhere in a side area reaches
        // onLeftClick or onRightClick. A null listener keeps listeners from any earlier call.
        if (listener != null) {
            leftLayout = findViewById(R.id.lay_actionbar_left);
            rightLayout = findViewById(R.id.lay_actionbar_right);
            leftLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onLeftClick();
                }
            });
            rightLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRightClick();
                }
            });
        }
    }

    /** The same as setup, under the name some screens call. */
    public void setData(String title, @DrawableRes int leftIconRes, String leftText,
                        @DrawableRes int rightIconRes, String rightText, ActionBarListener listener) {
        setup(title, leftIconRes, leftText, rightIconRes, rightText, listener);
    }

    /***
     * 获取右边的文字
     */
    public String getRightText() {
        // Returns an empty string when the right text view was not found.
        return this.rightTextView != null ? this.rightTextView.getText().toString() : "";
    }

    /**
     * 动态设置右边的文字
     */
    public void setRightText(String text) {
        if (this.rightTextView != null) {
            this.rightTextView.setText(text);
        }
    }

    /**
     * Changes only the background, never the visibility: if setup hid the right icon with id 0, a
     * non-zero id here stays invisible.
     */
    public void setRightId(@DrawableRes int rightId) {
        if (rightId!=0){
            rightIcon.setBackgroundResource(rightId);
        }else {
            rightIcon.setBackground(null);
        }
    }
}

/*
 * An EditText that puts a clear icon in the right compound-drawable slot and removes it to hide
 * it. A focus listener and a text watcher both call updateClearIcon, which shows the icon only
 * while the field has focus and holds text. onTouchEvent clears the text when a touch is released
 * over the icon, and clearing fires the watcher, which hides the icon again.
 */
package com.zentevio.clib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.zentevio.clib.R;

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标（属性 close_icon），点击清空
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearIcon;
    private View.OnFocusChangeListener onFocusChangedListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText);
        // Reads the optional close_icon attribute; the package's default drawable is used when it
        // is absent.
        clearIcon = a.getDrawable(R.styleable.ClearEditText_close_icon);
        a.recycle();
        if (clearIcon == null) {
            clearIcon = ContextCompat.getDrawable(context, R.drawable.clib_ic_clear);
        }
        // setCompoundDrawables draws with the bounds already set, so the icon is sized to its
        // intrinsic dimensions here.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // The internal listener is installed through super. Outside code registers its own through
        // setOnFocusChangedListener, which runs after the icon is updated.
        super.setOnFocusChangeListener((v, hasFocus) -> {
            updateClearIcon();
            if (onFocusChangedListener != null) {
                onFocusChangedListener.onFocusChange(v, hasFocus);
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** 焦点变化时的回调（清除图标的显示由本控件处理） */
    public void setOnFocusChangedListener(View.OnFocusChangeListener listener) {
        this.onFocusChangedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right-hand drawable, present only while the icon shows. The hit area is
        // the icon's width inside the right padding: width 600, padding 20 and a 48 px icon accept
        // x from 532.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            setText("");
            // Consuming the release keeps the base class from treating it as a normal tap.
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateClearIcon() {
        setClearIconVisible(hasFocus() && getText() != null && getText().length() > 0);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawables();
        // Left, top and bottom drawables are passed back unchanged.
        setCompoundDrawables(d[0], d[1], visible ? clearIcon : null, d[3]);
    }
}

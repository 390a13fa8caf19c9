/*
 * Horizontal bar built in code with four children in order: a left text, a title that takes the
 * remaining width, a middle image and a right text. Setters change the title, the image and each
 * part's visibility. Clicks on the left and right texts go to one listener, which can be set at
 * any time because it is read when the click happens.
 */
package com.zentevio.qdmetro.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A title bar: left text, title (or a middle image) and right text, with click callbacks. */
public class TitleBar extends LinearLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final ImageView middleImage;
    private final TextView rightView;
    private OnTopBarClickListener listener;

    public interface OnTopBarClickListener {
        void onLeftClick();

        void onRightClick();
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // LinearLayout's default orientation is horizontal, so the four children sit in a row
        // centred vertically.
        setGravity(Gravity.CENTER_VERTICAL);
        leftView = new TextView(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        middleImage = new ImageView(context);
        rightView = new TextView(context);
        addView(leftView);
        // Zero width with weight 1 makes the title fill whatever space the other three children
        // leave.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(middleImage);
        addView(rightView);
        // The listener is looked up on each click, so a click before setTopBarClickListener does
        // nothing.
        leftView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick();
            }
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick();
            }
        });
    }

    public void setTitle_text(int resId) {
        // This takes a string resource id, not text.
        titleView.setText(resId);
    }

    public void setLeft_tv_IsVisibility(boolean visible) {
        leftView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRight_tv_IsVisibility(boolean visible) {
        rightView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setMiddle_img_IsVisibility(boolean visible) {
        middleImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setMiddleImg(int resId) {
        // An id of 0 is ignored, leaving the image already shown in place.
        if (resId != 0) {
            middleImage.setImageResource(resId);
        }
    }

    public void setTopBarClickListener(OnTopBarClickListener listener) {
        this.listener = listener;
    }
}

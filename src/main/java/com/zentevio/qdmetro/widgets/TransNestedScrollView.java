/*
 * As the content scrolls, fades the background colour of a chosen view from fully transparent to
 * opaque and reports the alpha to the fade listener. On every scroll change it also passes the
 * scroll values to the scroll listener, with whether the content fits the screen and whether the
 * bottom is reached. getTransAlpha maps the scroll offset to alpha, and onScrollChanged applies it
 * to the view and then calls the two listeners in that order.
 */
package com.zentevio.qdmetro.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;

/**
 * The nested-scrolling form of TranslucentScrollView: fades a view's background from transparent
 * to opaque between scroll offsets 50 and 300, reports the alpha, and tells its scroll listener of
 * each scroll and whether the end has been reached.
 */
public class TransNestedScrollView extends NestedScrollView {
    private View transView;
    /**
     * Only the RGB part of this colour is shown; its alpha is replaced by the scroll-derived
     * value.
     */
    @ColorInt
    private int transColor = 0xFFFFFFFF;
    private int transStartY = 50;
    private int transEndY = 300;
    private TranslucentChangedListener translucentChangedListener;
    private OnScrollListener scrollListener;

    /**
     * Reuses the callback shape of TranslucentScrollView so one listener type serves both.
     */
    public interface TranslucentChangedListener extends TranslucentScrollView.TranslucentChangedListener {
    }

    public interface OnScrollListener {
        void onScrollChanged(TransNestedScrollView scrollView, int l, int t, int oldl, int oldt);

        void onScrollBottom(TransNestedScrollView scrollView, int l, int t, boolean isInScreen, boolean isBottom);
    }

    public TransNestedScrollView(Context context) {
        super(context);
    }

    public TransNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTranslucentChangedListener(TranslucentChangedListener listener) {
        this.translucentChangedListener = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * A new colour is not applied until the next scroll change.
     */
    public void setTransColor(@ColorInt int color) {
        this.transColor = color;
    }

    /** The view whose background fades in; it starts transparent. */
    public void setTransView(View view) {
        this.transView = view;
        // The view starts fully transparent in the current colour, whatever the scroll position,
        // until the first scroll change.
        view.setBackgroundColor(ColorUtils.setAlphaComponent(transColor, 0));
    }

    /**
     * Linear between the start and end offsets: a scroll of 175 gives 255 × (175 − 50) / (300 −
     * 50) = 127.5, truncated to 127.
     */
    int getTransAlpha() {
        int y = getScrollY();
        if (y <= transStartY) {
            return 0;
        }
        if (y >= transEndY) {
            return 255;
        }
        return (int) (255f * (y - transStartY) / (transEndY - transStartY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int alpha = getTransAlpha();
        if (transView != null) {
            transView.setBackgroundColor(ColorUtils.setAlphaComponent(transColor, alpha));
        }
        if (translucentChangedListener != null) {
            translucentChangedListener.onTranslucentChanged(alpha);
        }
        if (scrollListener != null) {
            scrollListener.onScrollChanged(this, l, t, oldl, oldt);
            View child = getChildAt(0);
            // With no child, or a child no taller than this view, the content counts as fitting on
            // screen.
            boolean isInScreen = child == null || child.getHeight() <= getHeight();
            // isBottom is true when the view cannot scroll further down, which is also the case
            // when the content fits on screen.
            scrollListener.onScrollBottom(this, l, t, isInScreen, !canScrollVertically(1));
        }
    }
}

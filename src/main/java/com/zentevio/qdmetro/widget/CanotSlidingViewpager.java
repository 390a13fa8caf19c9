/*
 * Makes a ViewPager ignore swipes until setScrollble(true) is called, while page changes through
 * setCurrentItem still work.
 */
package com.zentevio.qdmetro.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 默认不能左右滑动切换的 ViewPager（只能通过 setCurrentItem，如 TabLayout 点击切换），setScrollble(true) 后可滑动
 */
public class CanotSlidingViewpager extends ViewPager {
    private boolean scrollble;

    public CanotSlidingViewpager(Context context) {
        super(context);
    }

    public CanotSlidingViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scrolling off, both methods return false without calling super, so the pager
        // neither takes touches from its pages nor drags itself, and touches go to child views.
        return scrollble && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollble && super.onTouchEvent(ev);
    }
}

// Stand-in for the project-private swipe menu com.metro.swipemenu: a working replacement, a row
// whose content slides left under the finger to uncover the menu view on its right (the child with
// id smMenuViewRight, else the second child) and settles open or closed.
package com.metro.swipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

public class SwipeHorizontalMenuLayout extends FrameLayout {

    private final Scroller scroller;
    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean dragging;

    public SwipeHorizontalMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeHorizontalMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View menuView() {
        int id = getResources().getIdentifier("smMenuViewRight", "id", getContext().getPackageName());
        View menu = id != 0 ? findViewById(id) : null;
        if (menu == null && getChildCount() > 1) {
            menu = getChildAt(1);
        }
        return menu;
    }

    private int menuWidth() {
        View menu = menuView();
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = menuView();
        if (menu != null) {
            int width = right - left;
            menu.layout(width, menu.getTop(), width + menu.getMeasuredWidth(), menu.getBottom());
        }
    }

    public boolean isMenuOpen() {
        int width = menuWidth();
        return width > 0 && getScrollX() >= width;
    }

    public void smoothCloseMenu(int duration) {
        smoothScrollTo(0, duration);
    }

    private void smoothScrollTo(int x, int duration) {
        scroller.abortAnimation();
        if (duration <= 0) {
            scrollTo(x, 0);
        } else {
            scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, duration);
        }
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    lastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int width = menuWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int x = getScrollX() + (int) (lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(width, x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                smoothScrollTo(getScrollX() > width / 2 ? width : 0, 200);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}

/*
 * Shows a draggable floating button in its own application window above the activity. The button
 * is added hidden at construction and revealed with show. Three factory methods build variants
 * that differ in background drawable and in height above the screen bottom. One variant opens the
 * code screen through MainActivity; the other two forward taps to a caller's listener. Touches are
 * tracked in raw screen coordinates: short movements fall through to normal click handling, while
 * a drag past a third of the view's size moves the window and snaps it to the right edge on
 * release.
 */
package com.zentevio.qdmetro.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.zentevio.clib.utils.DisplayUtil;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.main.MainActivity;
import com.zentevio.qdmetro.utils.MobClickUtil;

/**
 * @content 右下角悬浮便捷跳转按钮
 **/
public class QuickSkipView extends RelativeLayout {
    private WindowManager wm;
    /**
     * Window position and flags; x and y are rewritten by both position methods and applied with
     * updateViewLayout.
     */
    private WindowManager.LayoutParams wmParams;
    private Activity activity;
    private int screenWidth;
    private int screenHeight;
    private static final int LEFT = 0;
    private static final int RIGHT = 1;
    private static final int TOP = 3;
    private static final int BOTTOM = 4;

    /**
     * Raw coordinates of the last ACTION_DOWN, used to measure drag distance; cleared to zero on
     * ACTION_UP.
     */
    private float mTouchStartX;
    private float mTouchStartY;
    /**
     * True once the current gesture has passed the drag threshold; decides whether ACTION_UP snaps
     * the button and consumes the event.
     */
    private boolean isScroll;
    /**
     * Latest raw touch coordinates, written at the start of every onTouchEvent and read by
     * updateViewPosition().
     */
    private float y;
    private float x;
    private float stateBarHeight;

    public static QuickSkipView getSkipToCodeButton(Activity activity) {
        QuickSkipView skipToCodeButton = new QuickSkipView(activity, R.drawable.ic_to_code, 100);
        skipToCodeButton.setOnClickListener(v -> {
            MobClickUtil.quickBtnToCode(activity);
            MainActivity.startSkipToCode(activity);
        });
        return skipToCodeButton;
    }

    public static QuickSkipView getSkipToTicketButton(Activity activity, OnClickListener listener) {
        // An offset of 170dp places this variant higher than the other two, which use 100dp.
        QuickSkipView skipToTicketButton = new QuickSkipView(activity, R.drawable.ic_to_buy_ticket, 170) {};
        skipToTicketButton.setOnClickListener(v -> {
            // With a null listener the tap does nothing.
            if (listener != null) {
                listener.onClick();
            }
        });
        return skipToTicketButton;
    }

    public static QuickSkipView getSkipToRouteSearchButton(Activity activity, OnClickListener listener) {
        QuickSkipView skipToTicketButton = new QuickSkipView(activity, R.drawable.ic_to_route_search, 100) {};
        skipToTicketButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
        });
        return skipToTicketButton;
    }

    public QuickSkipView(Activity context, int bgResId, int offsetYDp) {
        super(context);
        this.activity = context;

        LayoutInflater.from(context).inflate(R.layout.layout_view_suspension_function, this);
        setBackgroundResource(bgResId);
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        wmParams.format = PixelFormat.RGBA_8888;
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wmParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Here width holds the WRAP_CONTENT constant rather than a pixel size, so this subtracts
        // that constant, not the view's measured width.
        wmParams.x = screenWidth - wmParams.width;
        // For example, 100dp at density 3 puts the window's top 300px above the screen's bottom
        // edge.
        wmParams.y = screenHeight - DisplayUtil.dip2px(context, offsetYDp);
        // The view is attached to the window manager now and stays attached until destroy removes
        // it.
        wm.addView(this, wmParams);
        stateBarHeight = StatusBarUtil.getStatusBarHeight(context);
        // The button starts hidden and appears only when show is called.
        hide();
    }


    /**
     * 显示
     */
    public void show() {
        // If the button is already visible, nothing changes.
        if (isShown()) {
            return;
        }
        setVisibility(VISIBLE);
    }

    /**
     * 隐藏
     */
    public void hide() {
        setVisibility(GONE);
    }

    /**
     * 隐藏并从窗口移除
     */
    public void destroy() {
        hide();
        // Detaches the window synchronously.
        wm.removeViewImmediate(this);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        x = event.getRawX();
        y = event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = event.getRawX();
                mTouchStartY = event.getRawY();
                isScroll = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once dragging, every move event follows the finger without checking the
                // threshold again.
                if (isScroll) {
                    updateViewPosition();
                    isScroll = true;
                } else {
                    // 小圆点宽度的1/3
                    if (Math.abs(mTouchStartX - event.getRawX()) > getWidth() / 3
                            || Math.abs(mTouchStartY - event.getRawY()) > getHeight() / 3) {
                        // The threshold is reached when either axis moves more than a third of the
                        // view's size, e.g. 30px for a 90px-wide view; until then the gesture can
                        // still end as a click.
                        updateViewPosition();
                        isScroll = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isScroll) {
                    autoView();
                }
                // 清空初始值
                mTouchStartX = mTouchStartY = 0f;
                if (isScroll) {
                    isScroll = false;
                    // Consuming ACTION_UP after a drag keeps super from seeing it, so no click
                    // fires; a gesture without a drag reaches super and triggers the click
                    // listener.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 自动贴边
     */
    private void autoView() {
        //靠近屏幕右边
        updateViewPosition(RIGHT);
    }

    /**
     * 最后的移动位置
     *
     * @param position 位置
     */
    private void updateViewPosition(int position) {
        switch (position) {
            case LEFT:
                wmParams.x = 0;
                break;
            case RIGHT:
                // autoView uses only this case, so a released drag always lands on the right edge.
                wmParams.x = screenWidth;
                break;
            case TOP:
                wmParams.y = 0;
                break;
            case BOTTOM:
                wmParams.y = screenHeight;
                break;
        }
        wm.updateViewLayout(this, wmParams);
    }

    private void updateViewPosition() {
        // WRAP_CONTENT is -2, and -2 / 3 is 0 in integer division, so x equals the raw touch x.
        wmParams.x = (int) (x - wmParams.width / 3);
        // For example, with a 72px status bar and a raw y of 1000, the window y becomes 1000 - 0 -
        // 144 = 856.
        wmParams.y = (int) (y - wmParams.height / 3 - stateBarHeight * 2);
        wm.updateViewLayout(this, wmParams);
    }

    /**
     * A callback without a view argument, used by the ticket and route-search variants.
     */
    public interface OnClickListener {
        void onClick();
    }
}

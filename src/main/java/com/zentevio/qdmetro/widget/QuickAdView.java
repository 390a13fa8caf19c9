/*
 * Image view the user can drag vertically, kept a fixed margin from the top and bottom of the
 * screen, that stays where it is dropped. Measuring caches the view size and the display size.
 * While moving, the view is repositioned with layout(); on release or cancel its position becomes
 * FrameLayout margins so later layout passes keep it there. A drag consumes the release so it does
 * not count as a click.
 */
package com.zentevio.qdmetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zentevio.clib.utils.StatusBarUtil;

public class QuickAdView extends AppCompatImageView {
    private Context context;
    private float downY;
    private int parentWidth;
    private int parentHeight;
    private int width;
    private int height;
    private int leftEdge;
    private int rightEdge;
    private int bottomEdge;
    private int topEdge;
    private boolean isDrag = false;
    private float stateBarHeight;
    public boolean isDrag(){
        return isDrag;
    }

    public QuickAdView( @NonNull Context context) {
        this(context,null);
    }

    public QuickAdView( @NonNull Context context,  @Nullable AttributeSet attrs) {
        this(context, attrs ,-1);
    }

    public QuickAdView( @NonNull Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs ,defStyleAttr);
    }

    private void init( @NonNull Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        this.context = context;
    }

    /**
     * Screen metrics are read on every measure, and parentWidth and parentHeight are the full
     * display rather than the actual parent view.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        parentWidth=metrics.widthPixels;
        parentHeight=metrics.heightPixels;
        stateBarHeight= StatusBarUtil.getStatusBarHeight(this.context);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(isEnabled()){
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    isDrag = false;
                    // downY is view-local; since the view moves under the finger, later getY
                    // values stay relative to the view, so each move keeps the original grab point
                    // under the finger.
                    downY = event.getY();
                    leftEdge = getLeft();
                    rightEdge = leftEdge + width;
                    topEdge = getTop();
                    bottomEdge = topEdge + height;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dl = event.getY() - downY;
                    // Once a move passes the threshold, isDrag stays true until release or cancel.
                    if (Math.abs(dl) > 10) {// 如果在按屏幕没有抖动就不管这里是多少，好让按钮正常执行单击事件
                        isDrag = true;
                        leftEdge = getLeft();
                        rightEdge = leftEdge + width;
                        // Only the vertical position changes, e.g. top 400 with the finger 30 px
                        // below its grab point gives a new top of 430.
                        topEdge = (int) ( getTop() + dl);
                        bottomEdge = topEdge + height;
                        if (leftEdge < 0) {// ### 这四个if主要是为了防止超出屏幕边界 ###
                            leftEdge = 0;
                            rightEdge = leftEdge + width;
                        }
                        if (rightEdge > parentWidth) {
                            rightEdge = parentWidth;
                            leftEdge = rightEdge - width;
                        }
                        // Vertical range is held 100 px from both display edges, e.g. on a 2000 px
                        // display a 300 px view keeps its top between 100 and 1600.
                        if (topEdge <100) {
                            topEdge = 100;
                            bottomEdge = topEdge + height;
                        }
                        if (bottomEdge > parentHeight -100) {//这里减去了一些状态栏底部栏等等的高度
                            bottomEdge = parentHeight -100;
                            topEdge = bottomEdge - height;
                        }
                        layout(leftEdge, topEdge, rightEdge, bottomEdge);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Fresh FrameLayout params carry the dragged position as left and top margins
                    // and replace any earlier params, so the next layout pass does not move the
                    // view back.
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);//这一块功能是重新设置控间最终的位置
                    lp.leftMargin = getLeft();
                    lp.topMargin = getTop();
                    setLayoutParams(lp);
                    // Returning true after a drag skips super.onTouchEvent, so the release fires
                    // no click.
                    if (isDrag) {
                        isDrag = false;
                        return true;
                    }
                    break;
                // Cancel ends a gesture the same way as release.
                case MotionEvent.ACTION_CANCEL:
                    FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams(width, height);//这一块功能是重新设置控间最终的位置
                    ll.leftMargin = getLeft();
                    ll.topMargin = getTop();
                    setLayoutParams(ll);
                    if (isDrag) {
                        isDrag = false;
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        // Down and non-drag events fall through so normal press and click handling still runs;
        // when disabled, nothing moves.
        return super.onTouchEvent(event);
    }
}

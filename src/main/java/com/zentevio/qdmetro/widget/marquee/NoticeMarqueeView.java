/*
 * Draws a single-line notice and, when the text is wider than the view, scrolls it horizontally by
 * hand in onDraw, then reports that it is done through a local broadcast of
 * NoticeTextScroller.SCROLL_ACTION. Each layout measures the view and text, resets the start
 * offset and cancels pending runnables. Text that fits stays static and is reported after 4
 * seconds, while longer text starts scrolling after 2 seconds. Scrolling redraws frame by frame,
 * adding mStep to offX; at the end the step is zeroed and the broadcast follows one second later.
 * A handler created on attach does all scheduling, and its callbacks are removed on detach.
 */
package com.zentevio.qdmetro.widget.marquee;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class NoticeMarqueeView extends AppCompatTextView {

    public static final int LEFT_TO_RIGHT = 0, RIGHT_TO_LEFT = 1;
    public static final int SCROLL_SLOW = 0, SCROLL_NORM = 1, SCROLL_FAST = 2;
    /**
     * Checked in onDraw: RIGHT_TO_LEFT moves the text leftwards, and any other value takes the
     * left-to-right branch.
     */
    public int direction = RIGHT_TO_LEFT;
    /**
     * Distance scrolled in pixels; initStartCoordinate sets it to viewWidth - startX, so the first
     * scrolled frame draws the text at startX.
     */
    private float offX = 0f;
    /**
     * mStep is the number of pixels added to offX per frame and is set to 0 to halt; mStepTemp
     * keeps the chosen speed so startScroll can restore it.
     */
    private float mStep = 2f, mStepTemp = mStep;// 步数或距离
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float textLength = 0f;// 文本长度
    private float viewWidth = 0f, viewHeight = 0f;
    private float startX = 0, startY = 0; // 开始坐标点
    private float viewTextWidth = 0f;
    private String content = "";// TextView中的内容
    /**
     * True only while onDraw draws the text itself; false hands drawing back to TextView.
     */
    private boolean scrollState = false;// 滚动状态
    private float textHeight = 0f; // 文本高度
    /**
     * Gravity captured at construction, kept because initStartCoordinate later sets the view's own
     * gravity to NO_GRAVITY.
     */
    private int realGravity;// 显示格式
    private Handler mHandler;
    private Context context;

    public NoticeMarqueeView(Context context) {
        this(context, null);
    }

    public NoticeMarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoticeMarqueeView(final Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    /*
     * @see android.view.View#onAttachedToWindow()
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // All scheduling goes through this handler, and onLayout uses it without a null check, so
        // it relies on attach happening before layout.
        mHandler = new Handler();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            mHandler.removeCallbacks(noScrollRunnable);
            mHandler.removeCallbacks(scrollRunnable);
            mHandler.removeCallbacks(stopDelayRunnable);
        }
    }

    private void init() {
        setSingleLine(true);
        // Uses the TextView's own paint, so measurements and custom drawing share its font
        // settings.
        mPaint = getPaint();
        mPaint.setColor(getCurrentTextColor());
        mPaint.setTextSize(getTextSize());
        mPaint.setStyle(Paint.Style.FILL);
        realGravity = getGravity();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);

        // Null text or text of at most one character still reaches the TextView, but content and
        // textLength keep their previous values.
        if (text == null) {
            return;
        } else if (text.length() <= 1) {
            return;
        }

        content = text.toString();
        textLength = getPaint().measureText(content);
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        mPaint.setColor(color);
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        mPaint.setTextSize(getTextSize());
        // Re-measures so the scroll length follows the new size; it takes effect at the next
        // layout, when viewTextWidth is copied from textLength.
        if (!TextUtils.isEmpty(content) && content.length() > 1) {
            textLength = mPaint.measureText(content);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (scrollState) {
            if (direction == RIGHT_TO_LEFT) {
                // Matches only on the first scrolled frame, while offX still holds viewWidth -
                // startX and startX equals the left padding: the text is drawn at its start and
                // the next frame waits 618 ms as a pause before moving.
                if (offX == (viewWidth - getPaddingLeft())) {
                    canvas.drawText(content, viewWidth - offX, startY, mPaint);
                    postInvalidateDelayed(618);
                } else if (offX <= viewTextWidth) {
                    canvas.drawText(content, viewWidth - offX, startY, mPaint);
                    postInvalidate();
                } else {
                    // Past the end: the offset is reset and plain TextView drawing resumes from
                    // the next frame.
                    offX = 0f;
                    scrollState = false;
                }
            } else {
                if (offX == (viewWidth - getPaddingRight())) {
                    canvas.drawText(content, viewWidth - offX, startY, mPaint);
                    postInvalidateDelayed(618);
                } else if (offX <= viewTextWidth) {
                    // Left to right draws at -textLength + offX, so the text's x grows with offX.
                    canvas.drawText(content, -textLength + offX, startY, mPaint);
                    postInvalidate();
                } else {
                    offX = 0f;
                    scrollState = false;
                }
            }

            // Advances after drawing; once stopScroll has zeroed mStep, the text stays where it
            // is.
            offX += mStep;

            // Ends the scroll one step before offX would pass viewTextWidth;
            // handleScrollFinish(false) zeroes the step and schedules the broadcast.
            if (scrollState && offX >= (viewTextWidth - mStep)) {
                handleScrollFinish(false);
            }
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Every layout recomputes sizes, cancels pending callbacks and schedules a fresh cycle, so
        // a re-layout restarts the notice from its start position.
        viewWidth = getWidth();
        viewHeight = getHeight();
        viewTextWidth = textLength;
        textHeight = getFontHeight();
        initStartCoordinate();
        mHandler.removeCallbacks(noScrollRunnable);
        mHandler.removeCallbacks(scrollRunnable);
        mHandler.removeCallbacks(stopDelayRunnable);
        // Example: a 300 px view with 250 px of text stays static and broadcasts after 4000 ms;
        // with 500 px of text, scrolling starts after 2000 ms.
        if (textLength <= viewWidth) {
            scrollState = false;
            mHandler.postDelayed(noScrollRunnable, 4 * 1000);
        } else {
            mHandler.postDelayed(scrollRunnable, 2 * 1000);
        }
    }

    private void initStartCoordinate() {
        //重置整体对整的方式为左对齐
        setGravity(Gravity.NO_GRAVITY);
        // Only exact gravity values match; combined flags such as CENTER_HORIZONTAL with TOP fall
        // to the default of left padding and top baseline.
        switch (realGravity) {
            case Gravity.CENTER_HORIZONTAL:
                // Centres the text in the content width; when text is wider the result can drop to
                // zero or below, and the check below then falls back to the left padding.
                startX = getPaddingLeft()
                        + (viewWidth - getPaddingLeft() - getPaddingRight() - textLength) / 2f;
                // startY is a baseline placed textHeight, half the font's top-to-bottom span,
                // below the top padding.
                startY = textHeight + getPaddingTop();
                break;
            case Gravity.CENTER:
                startX = getPaddingLeft()
                        + (viewWidth - getPaddingLeft() - getPaddingRight() - textLength) / 2f;
                startY = getPaddingTop() + getHeight() / 2 + textHeight / 2f;
                break;
            case Gravity.CENTER_VERTICAL:
                startX = getPaddingLeft();
                startY = getPaddingTop() + getHeight() / 2 + textHeight / 2f;
                break;
            default:
                startX = getPaddingLeft();
                startY = textHeight + getPaddingTop();
                break;
        }

        if (startX <= 0f) {
            startX = getPaddingLeft();
        }
        if (startY <= 0f) {
            startY = getPaddingTop();
        }
        scrollState = false;
        offX = viewWidth - startX;
    }

    public void setScrollMode(int scrollMode) {
        // Any other mode gives a step of 0, so the text would not move.
        if (scrollMode == SCROLL_SLOW)
            mStep = 1.0f;
        else if (scrollMode == SCROLL_NORM)
            mStep = 2.0f;
        else if (scrollMode == SCROLL_FAST)
            mStep = 3.0f;
        else
            mStep = 0.0f;
        mStepTemp = mStep;
    }

    public void setScrollDirection(int direction) {
        this.direction = direction;
    }

    private void startScroll() {
        scrollState = true;
        // Restores the speed zeroed by an earlier stopScroll before the first frame is requested.
        mStep = mStepTemp;
        postInvalidate();
    }

    private void stopScroll() {
        mStep = 0;
    }

    private float getFontHeight() {
        float fontHeight = 0;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        fontHeight = Math.abs(fm.bottom - fm.top) / 2f;
        return fontHeight;
    }

    /**
     * Used when the text fits: the broadcast goes out at once so the scroller can move on.
     */
    private Runnable noScrollRunnable = new Runnable() {

        @Override
        public void run() {
            handleScrollFinish(true);

        }
    };

    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            startScroll();
        }
    };

    /**
     * Runs one second after a scroll ends, leaving the final frame on screen before the broadcast.
     */
    private Runnable stopDelayRunnable = new Runnable() {

        @Override
        public void run() {
            handleScrollFinish(true);
        }
    };

    /**
     * delay true broadcasts at once; false posts stopDelayRunnable, which calls back here with
     * true after 1000 ms. Both paths zero mStep first.
     */
    private void handleScrollFinish(boolean delay) {
        stopScroll();
        if (delay){
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(NoticeTextScroller.SCROLL_ACTION));
        }else {
            mHandler.postDelayed(stopDelayRunnable, 1000);
        }
    }
}

/*
 * A custom view that draws adapter items as rows around a center band and scrolls them by touch
 * with an OverScroller. All position state lives in the integer scrollPos, which is a multiple of
 * itemHeight whenever a row is exactly centered; drawing, the current item and snapping are all
 * derived from it. Touch moves scrollPos directly, and a release either flings or snaps.
 * computeScroll advances the scroller and calls snap when it stops. snap either starts a short
 * aligning scroll or reports the centered item. With cyclic set, rows repeat by floor modulo and
 * the scroll bounds are effectively open.
 */
package com.zentevio.clib.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

/**
 * 滚轮选择器：上下拖动或甩动，停下时对齐到最近一项并回调 OnItemSelectedListener。
 * 条目文字取 IPickerViewData.getPickerViewText()，否则取 toString()。
 */
public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int itemHeight;
    private VelocityTracker velocityTracker;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int visibleCount = 7;
    /** 第 i 项居中时为 i * itemHeight */
    private int scrollPos;
    private float lastY;
    /**
     * Last index reported to the listener. setAdapter sets it to 0, so item 0 is not reported
     * after a new adapter is set.
     */
    private int selected = -1;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        // Row height is 2.2 times the 17 sp text size; at 3 px per sp, 51 px text gives 112 px
        // rows.
        itemHeight = (int) (paint.getTextSize() * 2.2f);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        // Forced to be odd so that one row sits in the middle; 6 becomes 7.
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        // A new adapter starts at its first item, and any running fling is stopped.
        scrollPos = 0;
        selected = 0;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** 当前居中的条目序号 */
    public int getCurrentItem() {
        int count = count();
        if (count == 0) {
            return -1;
        }
        int index = Math.round(scrollPos / (float) itemHeight);
        // Floor modulo also covers negative scroll positions in cyclic mode; with 5 items, index
        // -1 gives 4.
        return ((index % count) + count) % count;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits exactly visibleCount rows plus padding unless the parent constrains it.
        int height = itemHeight * visibleCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float centerY = getHeight() / 2f;
        paint.setColor(0xFFDDDDDD);
        // The two lines bracket the center row and are drawn even when there are no items.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        if (count == 0) {
            return;
        }
        // Starts one row above the first visible row, and the loop draws visibleCount + 3 rows, so
        // rows cut off by the top and bottom edges are drawn too.
        int first = (int) Math.floor(scrollPos / (float) itemHeight) - visibleCount / 2 - 1;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = first; i <= first + visibleCount + 2; i++) {
            int index = cyclic ? ((i % count) + count) % count : i;
            if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - scrollPos;
            // Only the row within half a row of the center gets the dark color.
            paint.setColor(Math.abs(y - centerY) < itemHeight / 2f ? 0xFF333333 : 0xFF999999);
            // Shifting the baseline by half of ascent plus descent centers the glyphs vertically
            // on y.
            canvas.drawText(textOf(adapter.getItem(index)), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    private static String textOf(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item == null ? "" : item.toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when there are no items declines the whole gesture.
        if (count() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up increases scrollPos, which brings later items toward the
                // center.
                scrollPos = clamp(scrollPos + Math.round(lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                // Measured in pixels per second and negated, so an upward fling gives a positive
                // velocity, matching the drag direction above.
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Releases slower than 300 px per second snap to the nearest row instead of
                // flinging.
                if (Math.abs(velocity) > 300) {
                    // The fling is bounded by the same range that limits dragging.
                    scroller.fling(0, scrollPos, 0, velocity, 0, 0, minPos(), maxPos());
                    postInvalidateOnAnimation();
                } else {
                    snap();
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollPos = scroller.getCurrY();
            // When a fling or aligning scroll ends, snap either starts a new alignment or reports
            // the selection, which ends the chain.
            if (scroller.isFinished()) {
                snap();
            }
            postInvalidateOnAnimation();
        }
    }

    /** 对齐到最近一项；已对齐时报告选中项 */
    private void snap() {
        // Example with 100 px rows: scrollPos 260 rounds to 300, so a 200 ms scroll of 40 px
        // starts, and the report waits until that scroll finishes.
        int target = Math.round(scrollPos / (float) itemHeight) * itemHeight;
        if (target != scrollPos) {
            scroller.startScroll(0, scrollPos, 0, target - scrollPos, 200);
            postInvalidateOnAnimation();
            return;
        }
        int current = getCurrentItem();
        if (current != selected) {
            selected = current;
            if (listener != null) {
                listener.onItemSelected(current);
            }
        }
    }

    private int minPos() {
        // Half of the int range leaves headroom, so scrollPos plus a drag delta cannot overflow
        // before it is clamped.
        return cyclic ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxPos() {
        // Without cycling, scrolling stops between the first item centered and the last item
        // centered.
        return cyclic ? Integer.MAX_VALUE / 2 : (count() - 1) * itemHeight;
    }

    private int clamp(int pos) {
        return Math.max(minPos(), Math.min(pos, maxPos()));
    }
}

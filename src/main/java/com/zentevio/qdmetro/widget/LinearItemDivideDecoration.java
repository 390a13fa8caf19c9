/*
 * Draws solid lines between RecyclerView children on top of the items. Sizes given to the
 * constructor are in dp and are converted to pixels with the application's display density.
 * VERTICAL draws vertical lines at each child's right edge and pads items left and right. Any
 * other orientation value draws horizontal lines below each child and pads items top and bottom.
 * Only attached children are visited, and the last may be left out depending on
 * isDrawLastItemDecoration.
 */
package com.zentevio.qdmetro.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.app.MyApplication;

public class LinearItemDivideDecoration extends RecyclerView.ItemDecoration {

    /**
     * These constants name the direction of the drawn line, not the list's scroll direction.
     */
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 0;
    private Paint mPaint;
    private int mOrientation;
    private int mColor;
    private int mSize;//分割线的宽度
    private int itemMargin;//item之间的间隔
    private boolean isDrawLastItemDecoration;//是否显示最后一项的布局

    /**
     * The paint is created before setColor runs because setColor writes to it. Size and margin are
     * taken in dp.
     */
    public LinearItemDivideDecoration(int orientation, int color, int size, int itemMargin, boolean isDrawLastItemDecoration) {
        mOrientation = orientation;
        mPaint = new Paint();
        setColor(color);
        setSize(size);
        setItemMargin(itemMargin);
        setDrawLastItemDecoration(isDrawLastItemDecoration);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (mOrientation == VERTICAL) {
            drawVertical(c, parent);//画竖线
        } else {
            drawHorizontal(c, parent);//画横线
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The gap goes where onDrawOver draws the line: left and right of items for vertical lines,
        // above and below them for horizontal ones.
        if (mOrientation == VERTICAL) {
            // Both sides get itemMargin, so neighbours sit 2 × itemMargin apart. For example, 4 dp
            // at density 2 gives 8 px per side and 16 px between items.
            outRect.set(itemMargin, 0, itemMargin, 0);
        } else {
            outRect.set(0, itemMargin, 0, itemMargin);
        }
    }

    public void setColor(int color) {
        mColor = color;
        mPaint.setColor(mColor);
    }

    public void setSize(int size) {
        mSize = dip2px(size);
    }

    public void setItemMargin(int itemMargin) {
        this.itemMargin = dip2px(itemMargin);
    }

    public void setDrawLastItemDecoration(boolean drawLastItemDecoration) {
        isDrawLastItemDecoration = drawLastItemDecoration;
    }

    protected void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        // When the flag is false, the last attached child is skipped, which is the last visible
        // one and not necessarily the last adapter item.
        final int childCount = isDrawLastItemDecoration ? parent.getChildCount() : (parent.getChildCount() - 1);
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mSize;
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }

    //绘制水平分隔线
    protected void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // The last child is dropped only when more than three children are attached. With three or
        // fewer, every child gets a line even when the flag is false.
        if (!isDrawLastItemDecoration && (childCount > 3)) {
            childCount -= 1;
        }
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mSize;
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }

    /**
     * This rounds to the nearest pixel for positive input; for example, 1 dp at density 2.75 gives
     * 3.25, truncated to 3. MyApplication.AppContext must be set before any decoration is
     * constructed.
     */
    private int dip2px(float dpValue) {
        final float scale = MyApplication.AppContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}

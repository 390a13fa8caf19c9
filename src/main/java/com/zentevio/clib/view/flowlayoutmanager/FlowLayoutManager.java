/*
 * Lays out every adapter item in rows and wraps to a new row when the next item would pass the
 * right padding. onLayoutChildren measures items one by one and collects the current row.
 * layoutLine places a finished row at a given top, shifted right when alignment is RIGHT. It does
 * not override canScroll, so RecyclerView never scrolls it, and each pass places every item.
 */
package com.zentevio.clib.view.flowlayoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局：条目从左到右排列，放不下时换行；不滚动，高度随内容（配合 setAutoMeasureEnabled(true)）
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private Alignment alignment = Alignment.LEFT;

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
        // Rows are positioned only in onLayoutChildren, so a new alignment needs a layout pass.
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int right = getWidth() - getPaddingRight();
        int lineWidth = right - getPaddingLeft();
        // x is the running row width measured from the left padding, not an absolute coordinate.
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        List<View> line = new ArrayList<>();
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = widthWithMargins(view);
            int h = getDecoratedMeasuredHeight(view) + margins(view)[1];
            // The x > 0 test puts an item wider than the whole row on a row of its own. Example:
            // with a row width of 300 and items of 120, 120 and 100, x is 240 after two items.
            // Since 240 + 100 > 300, the first row is placed with 60 left over and the third item
            // starts the next row.
            if (x > 0 && x + w > lineWidth) {
                layoutLine(line, y, lineWidth - x);
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            line.add(view);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // Places the last row; with no items the list is empty and nothing is placed.
        layoutLine(line, y, lineWidth - x);
    }

    /** 摆放一行；RIGHT 时整行右移剩余宽度 */
    private void layoutLine(List<View> line, int top, int remaining) {
        // remaining is negative when a single item overflows the row, so it is floored at 0 to
        // keep the row from starting left of the padding.
        int left = getPaddingLeft() + (alignment == Alignment.RIGHT ? Math.max(0, remaining) : 0);
        for (View view : line) {
            int w = widthWithMargins(view);
            int h = getDecoratedMeasuredHeight(view) + margins(view)[1];
            layoutDecoratedWithMargins(view, left, top, left + w, top + h);
            left += w;
        }
        line.clear();
    }

    private int widthWithMargins(View view) {
        return getDecoratedMeasuredWidth(view) + margins(view)[0];
    }

    /**
     * Index 0 holds the sum of the horizontal margins and index 1 the sum of the vertical margins.
     */
    private static int[] margins(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return new int[]{lp.leftMargin + lp.rightMargin, lp.topMargin + lp.bottomMargin};
    }
}

/*
 * Places items on one horizontal or vertical line, one item spacing apart, so the scroll offset
 * alone decides which item is centered. onLayoutChildren measures item 0 to set the spacing,
 * applies any pending jump and clamps the offset; fill then lays out the center item and its
 * neighbours. scrollBy moves the offset and calls fill again. With circle set, positions wrap by
 * floor modulo so the line repeats without end. Listeners hear the center position after layouts
 * and when scrolling goes idle, but only when it has changed since the last report.
 */
package com.zentevio.clib.view.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播布局：条目一个接一个排在一条线上，当前条目居中；circle 为 true 时首尾相接无限循环。
 * 居中条目改变（停止滚动或重新布局后）时通知 OnCenterItemSelectionListener。
 */
public class PagerLayoutManager extends RecyclerView.LayoutManager implements CenterSnapHelper.OnFlingVelocityListener {
    private final boolean circle;
    private final List<OnCenterItemSelectionListener> listeners = new ArrayList<>();
    private int orientation = RecyclerView.HORIZONTAL;
    /**
     * Values of 0 or below mean no limit beyond what fits on screen.
     */
    private int maxVisibleItems = -1;
    /** 已滚动的距离；第 i 个条目居中时为 i * itemSpace */
    private float offset;
    /**
     * Main-axis size of item 0 without margins, used as the spacing for every item. It stays 0
     * until the first layout that has items.
     */
    private int itemSpace;
    /**
     * Last position sent to listeners, so repeated layouts do not report the same center twice.
     */
    private int lastCenter = RecyclerView.NO_POSITION;
    /**
     * Set by scrollToPosition so the offset can be recomputed once the spacing has been measured.
     */
    private int pendingPosition = RecyclerView.NO_POSITION;

    public PagerLayoutManager(Context context, boolean circle) {
        this.circle = circle;
    }

    public void setOrientation(int orientation) {
        if (this.orientation != orientation) {
            this.orientation = orientation;
            removeAllViews();
            requestLayout();
        }
    }

    public int getOrientation() {
        return orientation;
    }

    /** 同时摆放的条目数上限（以居中条目为中心） */
    public void setMaxVisibleItems(int maxVisibleItems) {
        this.maxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        listeners.add(listener);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items the views are removed and the offset resets, so later data starts at item
        // 0.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        detachAndScrapAttachedViews(recycler);
        // Item 0 is measured only to read the spacing and is then recycled; fill fetches it again
        // if it is visible.
        View probe = recycler.getViewForPosition(0);
        measureChildWithMargins(probe, 0, 0);
        // At least 1, so the divisions in fill never divide by zero.
        itemSpace = Math.max(1, orientation == RecyclerView.HORIZONTAL
                ? getDecoratedMeasuredWidth(probe) : getDecoratedMeasuredHeight(probe));
        recycler.recycleView(probe);
        if (pendingPosition != RecyclerView.NO_POSITION) {
            // scrollToPosition may have run while itemSpace was still 0, which put the offset at
            // 0, so the jump is redone with the measured spacing.
            offset = pendingPosition * (float) itemSpace;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        if (!circle) {
            // Without circle, the offset stays between item 0 centered and the last item centered.
            offset = Math.max(0, Math.min(offset, (getItemCount() - 1) * (float) itemSpace));
        }
        fill(recycler);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Runs after every layout pass, so a jump made by scrollToPosition is reported without any
        // scrolling.
        dispatchCenterChanged();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            dispatchCenterChanged();
        }
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // A new adapter starts from item 0. Clearing lastCenter makes its first center get
        // reported even when the index matches the old one.
        removeAllViews();
        offset = 0;
        lastCenter = RecyclerView.NO_POSITION;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public void scrollToPosition(int position) {
        offset = position * (float) itemSpace;
        pendingPosition = position;
        requestLayout();
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        // Before the first layout there are no children, so nothing can scroll.
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        float target = offset + delta;
        if (!circle) {
            target = Math.max(0, Math.min(target, (getItemCount() - 1) * (float) itemSpace));
        }
        // Only the rounded change is applied and returned, so RecyclerView sees any shortfall at
        // the ends. Example: with spacing 300 and 4 items, offset 850 plus delta 100 clamps to
        // 900, so only 50 is consumed.
        int consumed = Math.round(target - offset);
        offset += consumed;
        fill(recycler);
        return consumed;
    }

    /** 按 offset 摆放居中条目及其两侧能看到的条目 */
    private void fill(RecyclerView.Recycler recycler) {
        // Every call rebuilds the visible set from the scrap; views that are not reused are
        // recycled at the end.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        boolean horizontal = orientation == RecyclerView.HORIZONTAL;
        int mainTotal = horizontal ? getWidth() : getHeight();
        // The number of slots per side that covers half the screen, plus one for partly visible
        // items. Example: width 1080 and spacing 300 give 540 / 300 + 1 = 2, so 5 slots;
        // maxVisibleItems 3 cuts this to 1 per side.
        int half = mainTotal / 2 / itemSpace + 1;
        if (maxVisibleItems > 0) {
            half = Math.min(half, maxVisibleItems / 2);
        }
        int center = Math.round(offset / itemSpace);
        for (int i = center - half; i <= center + half; i++) {
            // The unwrapped i keeps its place on the line while position picks the adapter item;
            // with 5 items, slot -1 shows item 4 to the left of item 0.
            int position = circle ? ((i % count) + count) % count : i;
            if (position < 0 || position >= count) {
                continue;
            }
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            // Centers slot i when offset equals i * itemSpace. Example: width 1080, an item 300
            // wide, i = 3 and offset 900 give a start of 390, which leaves equal gaps on both
            // sides. The cross axis is centered as well.
            int start = Math.round((mainTotal - (horizontal ? w : h)) / 2f + i * itemSpace - offset);
            if (horizontal) {
                int top = (getHeight() - h) / 2;
                layoutDecoratedWithMargins(view, start, top, start + w, top + h);
            } else {
                int left = (getWidth() - w) / 2;
                layoutDecoratedWithMargins(view, left, start, left + w, start + h);
            }
        }
        List<RecyclerView.ViewHolder> scrap = recycler.getScrapList();
        // Walked backwards because recycling removes entries from the scrap list.
        for (int i = scrap.size() - 1; i >= 0; i--) {
            recycler.recycleView(scrap.get(i).itemView);
        }
    }

    /** 当前居中条目的适配器位置 */
    public int getCenterItemPosition() {
        int count = getItemCount();
        if (count == 0) {
            return RecyclerView.NO_POSITION;
        }
        int index = Math.round(offset / Math.max(1, itemSpace));
        // Example with circle, 5 items and spacing 300: offset -300 gives index -1, which wraps to
        // 4. Without circle the index is clamped into range.
        return circle ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
    }

    /** 让最近的条目回到正中还需滚动的距离 */
    public int getOffsetCenterView() {
        if (itemSpace == 0) {
            return 0;
        }
        // Example with spacing 300: offset 420 rounds to item 1, so -120 scrolls back; offset 480
        // rounds to item 2, so 120 scrolls on.
        return Math.round(Math.round(offset / itemSpace) * (float) itemSpace - offset);
    }

    /** 把适配器位置 position 的条目滚到正中所需的距离；循环时走较近的一边 */
    public int getOffsetForCurrentPos(int position) {
        int count = getItemCount();
        if (itemSpace == 0 || count == 0) {
            return 0;
        }
        int index = Math.round(offset / itemSpace);
        int delta = position - getCenterItemPosition();
        if (circle) {
            // Takes the shorter way round. With 5 items, going from center 4 to position 0 turns
            // delta -4 into 1 step forward. Going from center 0 to position 4 turns delta 4 into 1
            // step back.
            delta = ((delta % count) + count) % count;
            if (delta > count / 2) {
                delta -= count;
            }
        }
        // Measured from the unwrapped index so the target is the nearby slot on the line, not a
        // slot back near item 0.
        return Math.round((index + delta) * (float) itemSpace - offset);
    }

    /** 每次滑动只翻一页，由 CenterSnapHelper 处理，这里不再调整 */
    @Override
    public void onFlingVelocity(int velocityX, int velocityY) {
    }

    private void dispatchCenterChanged() {
        int center = getCenterItemPosition();
        // No report while no views are attached or the center is unchanged.
        if (center != RecyclerView.NO_POSITION && center != lastCenter && getChildCount() > 0) {
            lastCenter = center;
            for (OnCenterItemSelectionListener listener : listeners) {
                listener.onCenterItemChanged(center);
            }
        }
    }

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }
}

/*
 * A scroll listener that recentres a PagerLayoutManager after movement: once a drag or settle has
 * been seen, the next idle state scrolls the view by getOffsetCenterView along the manager's
 * orientation.
 */
package com.zentevio.clib.view.pager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>描述：事件监听类 </p>
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {
    /**
     * True when no correction is pending. Dragging or settling sets it false, and it returns to
     * true after the idle correction or whenever the layout manager is not a PagerLayoutManager.
     */
    private boolean mAutoSet = true;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof PagerLayoutManager)) {
            mAutoSet = true;
            return;
        }
        PagerLayoutManager layoutManager = (PagerLayoutManager) manager;
        if (!mAutoSet) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int offsetCenterView =  layoutManager.getOffsetCenterView();
                if (layoutManager.getOrientation() == RecyclerView.HORIZONTAL)
                    recyclerView.smoothScrollBy(offsetCenterView, 0);
                else {
                    recyclerView.smoothScrollBy(0, offsetCenterView);
                }
                mAutoSet = true;
            }
        }
        if (RecyclerView.SCROLL_STATE_DRAGGING == newState || RecyclerView.SCROLL_STATE_SETTLING == newState) {
            mAutoSet = false;
        }
    }
}

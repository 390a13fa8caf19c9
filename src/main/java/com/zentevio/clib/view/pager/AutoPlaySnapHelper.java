/*
 * Adds timed auto-advance to the snap helper. A Runnable on a main-thread Handler scrolls to the
 * item after the centered one and then reposts itself. Attaching starts the loop when both the
 * inherited recycler view field and the pager layout manager field are set, and pauses it
 * otherwise. start and pause can also be called directly.
 */
package com.zentevio.clib.view.pager;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动轮播：autoScroll 为 true 时每 timeInterval 毫秒滚到下一个条目（到末尾回到第一个）
 */
public class AutoPlaySnapHelper extends CenterSnapHelper {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int timeInterval;
    private final boolean autoScroll;
    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            if (mRecyclerView != null && pagerLayoutManager != null && pagerLayoutManager.getItemCount() > 1) {
                // Wraps to the first item: with 5 items and item 4 centered, next is 0.
                int next = (pagerLayoutManager.getCenterItemPosition() + 1) % pagerLayoutManager.getItemCount();
                scrollToNext(next);
            }
            // Reposted even when nothing scrolled, so the loop keeps running until pause removes
            // it.
            handler.postDelayed(this, timeInterval);
        }
    };

    public AutoPlaySnapHelper(int timeInterval, boolean autoScroll) {
        this.timeInterval = timeInterval;
        this.autoScroll = autoScroll;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        if (mRecyclerView != null && pagerLayoutManager != null) {
            start();
        } else {
            pause();
        }
    }

    public void start() {
        // Removing first keeps repeated start calls from stacking several loops.
        handler.removeCallbacks(playNext);
        // When autoScroll is false, start only cancels a pending step.
        if (autoScroll) {
            handler.postDelayed(playNext, timeInterval);
        }
    }

    public void pause() {
        handler.removeCallbacks(playNext);
    }
}

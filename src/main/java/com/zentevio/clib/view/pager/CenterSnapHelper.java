/*
 * A fling listener that turns a fast fling into a move of exactly one item forward or back,
 * wrapping around the item count, and snaps slower scrolls to the centre once they go idle.
 * attachToRecyclerView registers both this listener and an inner scroll listener, but only when
 * the view already has a PagerLayoutManager. That manager also receives every fling velocity. Both
 * paths get pixel offsets from the layout manager and animate them with smoothScrollBy and a
 * decelerating interpolator.
 */
package com.zentevio.clib.view.pager;

import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>描述：居中停留辅助器 </p>
 */
public class CenterSnapHelper extends RecyclerView.OnFlingListener {
    /**
     * A DecelerateInterpolator factor above 1 makes the ease-out stronger than the default factor
     * of 1.
     */
    static final float SCROLL_FACTOR = 1.5f;
    OnFlingVelocityListener onFlingVelocityListener;
    RecyclerView mRecyclerView;
    PagerLayoutManager pagerLayoutManager;


    /**
     * add the listener after we have a viewPager layout manager
     *
     * @param recyclerView target recyclerView
     * @throws IllegalStateException an IllegalStateException
     */
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView)
            throws IllegalStateException {
        // Set the layout manager before attaching: a view without a PagerLayoutManager is stored
        // with no callbacks, and a later call with that same view returns here.
        if (mRecyclerView == recyclerView) {
            return; // nothing to do
        }
        if (mRecyclerView != null) {
            destroyCallbacks();
        }
        mRecyclerView = recyclerView;
        if (mRecyclerView != null) {
            if (!(mRecyclerView.getLayoutManager() instanceof PagerLayoutManager))
                return;
            setupCallbacks();
            pagerLayoutManager = (PagerLayoutManager) mRecyclerView.getLayoutManager();
            // This plain assignment compiles because PagerLayoutManager implements
            // OnFlingVelocityListener.
            onFlingVelocityListener = pagerLayoutManager;
        }

    }

    /**
     * 滑动到中间位置的view
     *
     * @param layoutManager manager
     */
    void snapToCenterView(PagerLayoutManager layoutManager) {
        int pixels = layoutManager.getOffsetCenterView();
        if (pixels != 0) {
            if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
                mRecyclerView.smoothScrollBy(0, pixels,  new DecelerateInterpolator(SCROLL_FACTOR));
            } else {
                mRecyclerView.smoothScrollBy(pixels, 0,  new DecelerateInterpolator(SCROLL_FACTOR));
            }
        }

    }

    void setupCallbacks() throws IllegalStateException {
        // A RecyclerView holds a single OnFlingListener, so an existing one is rejected rather
        // than replaced.
        if (mRecyclerView.getOnFlingListener() != null) {
            throw new IllegalStateException("An instance of OnFlingListener already set.");
        }
        mRecyclerView.addOnScrollListener(mScrollListener);
        mRecyclerView.setOnFlingListener(this);
    }

    void destroyCallbacks() {
        mRecyclerView.removeOnScrollListener(mScrollListener);
        mRecyclerView.setOnFlingListener(null);
    }


    @Override
    public boolean onFling(int velocityX, int velocityY) {
        if (pagerLayoutManager == null) {
            return false;
        }

        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter == null) {
            return false;
        }

        // The velocity is forwarded before the threshold check, so the manager sees slow flings
        // too.
        onFlingVelocityListener.onFlingVelocity(velocityX, velocityY);
        int minVel = mRecyclerView.getMinFlingVelocity();
        if (pagerLayoutManager.getOrientation() == RecyclerView.VERTICAL) {
            if (Math.abs(velocityY) > minVel) {
                // With 5 items, centre 4 and positive velocity give (4 + 1 + 5) % 5 = 0, and
                // centre 0 with negative velocity gives (0 - 1 + 5) % 5 = 4. Adding the count
                // keeps the dividend non-negative.
                int currPosition = (pagerLayoutManager.getCenterItemPosition() + (velocityY > 0 ? 1 : -1) + pagerLayoutManager.getItemCount()) % pagerLayoutManager.getItemCount();
                scrollToNext(currPosition);
                // Returning true consumes the fling, so RecyclerView does not run its own.
                return true;
            }

        }
        if (pagerLayoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
            if (Math.abs(velocityX) > minVel) {
                int currPosition = (pagerLayoutManager.getCenterItemPosition() + (velocityX > 0 ? 1 : -1) + pagerLayoutManager.getItemCount()) % pagerLayoutManager.getItemCount();
                scrollToNext(currPosition);
                return true;
            }

        }
        // Slow or cross-axis flings fall through to RecyclerView's default fling, and the scroll
        // listener snaps once that fling ends.
        return false;
    }

    void scrollToNext(int position) {
        int offset = pagerLayoutManager.getOffsetForCurrentPos(position);
        if (pagerLayoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
            mRecyclerView.smoothScrollBy(offset, 0,  new DecelerateInterpolator(SCROLL_FACTOR));
        } else {
            mRecyclerView.smoothScrollBy(0, offset,  new DecelerateInterpolator(SCROLL_FACTOR));
        }
    }

    public interface OnFlingVelocityListener {
        void onFlingVelocity(int velocityX, int velocityY);
    }

    private final RecyclerView.OnScrollListener mScrollListener =
            new RecyclerView.OnScrollListener() {
                boolean mScrolled = false;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // The snap itself moves the view and sets mScrolled again, so a second idle
                    // pass follows, and snapToCenterView skips it when the offset is 0.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && mScrolled) {
                        mScrolled = false;
                        snapToCenterView(pagerLayoutManager);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dx != 0 || dy != 0) {
                        mScrolled = true;
                    }
                }
            };

}

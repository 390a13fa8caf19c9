/*
 * Wraps whatever adapter the screen sets in a FooterAdapter that adds one footer row at the end. A
 * three-value state (normal, loading, no more) decides both whether a page may be requested and
 * what the footer shows. A downward scroll that cannot go further, or a tap on the footer, calls
 * loadMore, which moves normal to loading and asks the listener. The screen must then call
 * loadMoreComplete or showNoMore, or no later request is made. The adapter recomputes whether the
 * footer row exists each time it counts items, so the setters call refreshFooter to make the list
 * recount.
 */
package com.zentevio.qdmetro.widgets.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import yedemo.ILoadMoreView;
import yedemo.OnLoadMoreListener;

/**
 * A list that asks its listener for the next page when it is scrolled to its end (or its footer
 * is clicked). Its footer (DefaultLoadMoreView) shows loading, no more data, or a failure. The
 * screens call the same steps under several names: loadMoreComplete = finishLoadMore =
 * loadComplete = onLoadComplete; showNoMore = showNoMoreData = showNoMoreView = setNoMore =
 * setNoMoreData.
 */
public class LoadMoreRecyclerView extends RecyclerView {
    /**
     * The three values of state; only setState assigns it after construction, and each value picks
     * one footer look.
     */
    static final int STATE_NORMAL = 0;
    static final int STATE_LOADING = 1;
    static final int STATE_NO_MORE = 2;

    /**
     * One footer view lives as long as the widget and serves every footer holder the adapter
     * creates.
     */
    private final ILoadMoreView footer;
    private FooterAdapter footerAdapter;
    private OnLoadMoreListener listener;
    /**
     * False until setHasLoadMore(true) or resetLoadMore, so by default reaching the end asks for
     * nothing and, outside no more, no footer row is shown.
     */
    private boolean hasLoadMore;
    private boolean noLoadMoreHideView;
    private int state = STATE_NORMAL;

    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        footer = new DefaultLoadMoreView(context);
        // The footer is created here rather than inflated into the list, so it is given full width
        // and its own height.
        footer.getFooterView().setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer.getFooterView().setOnClickListener(v -> loadMore());
        footer.showNormal();
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 keeps upward scrolls and layout passes with dy 0 from ever triggering a
                // request.
                if (dy > 0 && !canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Null clears both the wrapper and the list's adapter; otherwise getAdapter on this list
        // returns the wrapper, not the screen's adapter.
        footerAdapter = adapter == null ? null : new FooterAdapter(adapter);
        super.setAdapter(footerAdapter);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    /** Whether reaching the end asks for another page. */
    public void setHasLoadMore(boolean hasLoadMore) {
        this.hasLoadMore = hasLoadMore;
        // Turning paging on lifts no more back to normal, but loading is kept so the answer in
        // flight can still end it.
        if (hasLoadMore && state == STATE_NO_MORE) {
            setState(STATE_NORMAL);
        }
        // The footer row's presence depends on hasLoadMore, so the list must recount its items.
        refreshFooter();
    }

    /** Whether the footer is hidden, rather than saying so, once there is no more data. */
    public void setNoLoadMoreHideView(boolean hide) {
        this.noLoadMoreHideView = hide;
        refreshFooter();
    }

    /** Asks the listener for the next page, unless paging is off or a page is loading. */
    public void loadMore() {
        // Two scroll events in a row call this twice; the first sets loading, and the second is
        // ignored until loadMoreComplete returns the state to normal.
        if (hasLoadMore && state == STATE_NORMAL && listener != null) {
            setState(STATE_LOADING);
            listener.onLoadMore();
        }
    }

    public void loadMoreComplete() {
        // Only loading is left; after showNoMore, a late completion keeps no more.
        if (state == STATE_LOADING) {
            setState(STATE_NORMAL);
        }
    }

    public void finishLoadMore() {
        loadMoreComplete();
    }

    public void loadComplete() {
        loadMoreComplete();
    }

    public void onLoadComplete() {
        loadMoreComplete();
    }

    public void showNoMore() {
        // hasLoadMore is left as it is; only resetLoadMore or setHasLoadMore(true) returns the
        // state to normal.
        setState(STATE_NO_MORE);
        refreshFooter();
    }

    public void showNoMoreData() {
        showNoMore();
    }

    public void showNoMoreView() {
        showNoMore();
    }

    public void setNoMore() {
        showNoMore();
    }

    public void setNoMoreData() {
        showNoMore();
    }

    /** Starts paging again, as after a refresh. */
    public void resetLoadMore() {
        hasLoadMore = true;
        // This forces normal even while loading, so a page answer arriving afterward makes
        // loadMoreComplete do nothing.
        setState(STATE_NORMAL);
        refreshFooter();
    }

    boolean isFooterShown() {
        // With noLoadMoreHideView false, no more shows the row even when hasLoadMore is false; in
        // normal or loading the row follows hasLoadMore.
        return state == STATE_NO_MORE ? !noLoadMoreHideView : hasLoadMore;
    }

    int getState() {
        return state;
    }

    /**
     * Only the footer's look changes here, not whether its row exists, so callers that may change
     * that follow with refreshFooter.
     */
    private void setState(int state) {
        this.state = state;
        if (state == STATE_LOADING) {
            footer.showLoading();
        } else if (state == STATE_NO_MORE) {
            footer.showNoMore();
        } else {
            footer.showNormal();
        }
    }

    private void refreshFooter() {
        // Null until an adapter is set.
        if (footerAdapter != null) {
            footerAdapter.notifyDataSetChanged();
        }
    }

    /** The screen's adapter with the footer as its last item while the footer is shown. */
    private class FooterAdapter extends Adapter<ViewHolder> {
        /**
         * The inner adapter must not return this value as a view type, or its rows would be built
         * as the footer.
         */
        private static final int TYPE_FOOTER = Integer.MIN_VALUE + 7;
        private final Adapter<ViewHolder> inner;

        @SuppressWarnings("unchecked")
        FooterAdapter(Adapter<? extends ViewHolder> inner) {
            this.inner = (Adapter<ViewHolder>) inner;
            // Every inner change becomes a full refresh of the wrapper, which keeps positions
            // consistent with the extra footer row.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // 20 inner rows with the footer shown give 21, and the footer sits at position 20.
            return inner.getItemCount() + (isFooterShown() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            // Position equal to the inner count is the footer's; it is asked for only while
            // getItemCount includes that row.
            return position == inner.getItemCount() ? TYPE_FOOTER : inner.getItemViewType(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                View view = footer.getFooterView();
                // A view can have only one parent, so the shared footer is taken off an earlier
                // holder before it is reused.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return new ViewHolder(view) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The footer holder is never bound; setState alone sets how it looks.
            if (position < inner.getItemCount()) {
                inner.onBindViewHolder(holder, position);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            LayoutManager manager = recyclerView.getLayoutManager();
            // This applies only if the layout manager is already a grid when the adapter is
            // attached. The footer then spans the whole row, and other positions defer to the
            // lookup captured here.
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) manager;
                final GridLayoutManager.SpanSizeLookup spans = grid.getSpanSizeLookup();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return getItemViewType(position) == TYPE_FOOTER ? grid.getSpanCount() : spans.getSpanSize(position);
                    }
                });
            }
        }
    }
}

/*
 * Adds spacing around grid and staggered-grid items in a RecyclerView, reading every size from a
 * Builder that turns dimension resources into pixels. getItemOffsets skips a number of leading and
 * trailing items and works out the column of each remaining item. It splits the horizontal gap
 * between neighbouring columns. The first row gets a top header, the last row a bottom header and
 * the other rows the horizontal divider.
 */
package com.zentevio.qdmetro.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridDecoration extends RecyclerView.ItemDecoration {

    /**
     * Held by reference and read on each layout pass, so Builder setter calls made after build
     * also change the offsets.
     */
    private Builder builder;

    public GridDecoration(Builder builder) {
        this.builder = builder;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        // not include divider
        if (position < builder.dividerStart || (builder.dividerEnd > 0 && position >= itemCount - builder.dividerEnd)) {
            // The first dividerStart items keep empty offsets, and so do the last dividerEnd items
            // when dividerEnd is positive.
            return;
        }

        /**
         * vDivider为水平方向item间的距离
         */
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = 0;
        int spanIndex = 0;
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            //span index
            spanIndex = (position - builder.dividerStart) % spanCount;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spanIndex = layoutParams.getSpanIndex();
        }


        if (spanCount <= 2) {
            // With one or two columns, the outer side gets edgeWidth and the inner side half of
            // vDivider. With spanCount 2 and vDivider 20, span 0 gets a right offset of 10 and
            // span 1 a left offset of 10, a gap of 20.
            if (spanIndex == 0) {
                //左 第一个
                outRect.left = builder.edgeWidth;
                outRect.right = builder.vDivider - builder.vDivider * (spanIndex + 1) / spanCount;
            } else if (spanIndex == spanCount - 1) {
                //右 最后一个
                outRect.left = builder.vDivider * spanIndex / spanCount;
                outRect.right = builder.edgeWidth;
            }
        } else {
            outRect.left = builder.vDivider * spanIndex / spanCount;
            outRect.right = builder.vDivider - builder.vDivider * (spanIndex + 1) / spanCount;
            if (builder.includeEdge) {
                // With spanCount 3 and vDivider 30, the columns get left/right offsets of 30/10,
                // 20/20 and 10/30, so the edges and the gaps are all 30.
                outRect.left = builder.vDivider - builder.vDivider * spanIndex / spanCount;
                outRect.right = builder.vDivider * (spanIndex + 1) / spanCount;
            } else {
                // Without edges, spanCount 3 and vDivider 30 give 0/20, 10/10 and 20/0, leaving 30
                // between columns and nothing at the sides.
                outRect.left = builder.vDivider * spanIndex / spanCount;
                outRect.right = builder.vDivider - builder.vDivider * (spanIndex + 1) / spanCount;
            }
        }

        // top item
        if (position - builder.dividerStart < spanCount) {
            outRect.top = builder.topHeader;
        }

        //bottom item
        if (isLastRaw(position - builder.dividerStart, spanCount, itemCount - builder.dividerStart - builder.dividerEnd)) {
            outRect.bottom = builder.bottomHeader;
        } else {
            outRect.bottom = builder.hDivider;
        }

    }

    // 属于有效列表的最后一项
    private boolean isLastRaw(int position, int spanCount, int childCount) {
        // With 7 items and 3 columns the last row holds 1 item, so it covers position 6 and up.
        // With 6 items it is a full row of 3, covering position 3 and up.
        int remainCount = childCount % spanCount;
        int lastSpanCount = (remainCount == 0) ? spanCount : remainCount;
        if (position >= childCount - lastSpanCount)
            return true;
        return false;
    }

    public static class Builder {
        private Context context;
        int dividerStart = 0;
        int dividerEnd = 0;
        int edgeWidth = 0;
        int hDivider = 0;
        int vDivider = 0;
        boolean includeEdge = false;
        int topHeader = 0;
        int bottomHeader = 0;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public Builder sethDivider(@DimenRes int sizeId) {
            hDivider = context.getResources().getDimensionPixelSize(sizeId);
            return this;
        }

        public Builder setvDivider(@DimenRes int sizeId) {
            vDivider = context.getResources().getDimensionPixelSize(sizeId);
            return this;
        }

        public Builder setDividerStart(int dividerStart) {
            this.dividerStart = dividerStart;
            return this;
        }

        public Builder setDividerEnd(int dividerEnd) {
            this.dividerEnd = dividerEnd;
            return this;
        }

        public Builder setEdgeWidth(@DimenRes int sizeId) {
            this.edgeWidth = context.getResources().getDimensionPixelSize(sizeId);
            return this;
        }

        public Builder setTopHeader(@DimenRes int sizeId) {
            topHeader = context.getResources().getDimensionPixelSize(sizeId);
            return this;
        }

        public Builder setBottomHeader(@DimenRes int sizeId) {
            bottomHeader = context.getResources().getDimensionPixelSize(sizeId);
            return this;
        }

        public GridDecoration build() {
            return new GridDecoration(this);
        }
    }
}

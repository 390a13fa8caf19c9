/*
 * Spaces grid items evenly by splitting each horizontal gap between the two neighbouring columns,
 * and can add the same spacing at the outer edges, top and bottom. The column is the adapter
 * position modulo spanCount, so every item is treated as one span wide.
 */
package com.zentevio.qdmetro.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemSpaceDecoration extends RecyclerView.ItemDecoration {
    private int hSpacing;
    private int vSpacing;
    private int spanCount;
    private boolean includeEdge;

    public GridItemSpaceDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.hSpacing = spacing;
        this.vSpacing = spacing;
        this.includeEdge = includeEdge;
    }

    public GridItemSpaceDecoration(int spanCount, int hSpacing, int vSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.hSpacing = hSpacing;
        this.vSpacing = vSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With spanCount 3 and spacing 30, the columns get left/right offsets of 30/10, 20/20
            // and 10/30, and every item gets bottom spacing.
            outRect.left = hSpacing - column * hSpacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * hSpacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = vSpacing;
            }
            outRect.bottom = vSpacing; // item bottom
        } else {
            // With spanCount 3 and spacing 30, the columns get 0/20, 10/10 and 20/0, and only rows
            // after the first get top spacing.
            outRect.left = column * hSpacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = hSpacing - (column + 1) * hSpacing / spanCount; // hSpacing - (column + 1) * ((1f / spanCount) * hSpacing)
            if (position >= spanCount) {
                outRect.top = vSpacing; // item top
            }
        }
    }
}

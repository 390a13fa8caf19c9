/*
 * Reserves space after RecyclerView items and paints divider rectangles into it for lists laid out
 * by a LinearLayoutManager. getItemOffsets adds the gap at the bottom of each item in a vertical
 * list, or at the right in a horizontal one, with optional larger gaps before the first divided
 * item and after the last. onDraw paints a divider-sized rectangle in that gap before the items
 * are drawn. Both passes skip the first dividerStart and last dividerEnd adapter positions.
 * Builder setters resolve resource ids when called, and the decoration keeps a reference to the
 * Builder, so later setter calls on it change an existing decoration.
 */
package com.zentevio.qdmetro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearDecoration extends RecyclerView.ItemDecoration {

    private Builder builder;
    private Paint mPaint;


    public LinearDecoration(Builder builder) {
        this.builder = builder;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // This requires a LinearLayoutManager and an attached adapter, because both are
        // dereferenced without checks.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int adapterCount = parent.getAdapter().getItemCount();
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (childAdapterPosition < adapterCount && adapterCount > 0) {
            // Example: with 10 items, dividerStart 1 and dividerEnd 2, only positions 1 to 7 get a
            // gap. A removed view reports -1 and fails this check whenever dividerStart is 0 or
            // more. The last-item bottomHeader case below can only match when dividerEnd is 0.
            if (childAdapterPosition >= builder.dividerStart && childAdapterPosition < adapterCount - builder.dividerEnd)
                if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
                    if (builder.showBottomEdge && childAdapterPosition >= adapterCount - 1) {
                        outRect.bottom = builder.bottomHeader;
                    } else {
                        outRect.bottom = builder.divider;
                    }

                    // The top gap goes before the item at dividerStart, which is position 0 only
                    // when dividerStart is 0.
                    if (builder.showTopEdge && childAdapterPosition == builder.dividerStart) {
                        outRect.top = builder.topHeader;
                    }
                } else {
                    // For horizontal lists the same rules apply, with right in place of bottom and
                    // left in place of top.
                    if (builder.showBottomEdge && childAdapterPosition >= adapterCount - 1) {
                        outRect.right = builder.bottomHeader;
                    } else {
                        outRect.right = builder.divider;
                    }

                    if (builder.showTopEdge && childAdapterPosition == builder.dividerStart) {
                        outRect.left = builder.topHeader;
                    }
                }
        }

    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //这个方法会在绘制Item之前调用
        if (mPaint == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // A vertical list needs horizontal bars under each item. A horizontal list needs vertical
        // bars to the right of each item.
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            drawHorizontal(c, parent, layoutManager.getItemCount());
        } else {
            drawVertical(c, parent, layoutManager.getItemCount());
        }

    }


    /**
     * Only attached children are visited. Each bar runs from the child's bottom down by divider
     * pixels, matching the offset, though an item given bottomHeader still gets only a
     * divider-tall bar.
     */
    public void drawHorizontal(Canvas c, RecyclerView parent, int adapterItemCount) {
        int childCount = parent.getChildCount();
        RectF rectF = new RectF();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) >= builder.dividerStart && parent.getChildAdapterPosition(child) < adapterItemCount - builder.dividerEnd) {
                rectF.top = child.getBottom();
                rectF.bottom = child.getBottom() + builder.divider;

                // With child right 1080 and both paddings 32, the background fills x 0 to 32 and
                // 1048 to 1080, and the divider colour fills 32 to 1048. A background colour of 0
                // skips the padding strips.
                if (builder.dividerBackground != 0) {
                    rectF.left = 0;
                    rectF.right = builder.leftPadding;
                    mPaint.setColor(builder.dividerBackground);
                    c.drawRect(rectF, mPaint);
                    rectF.left = child.getRight() - builder.rightPadding;
                    rectF.right = child.getRight();
                    c.drawRect(rectF, mPaint);
                }

                rectF.left = builder.leftPadding;
                rectF.right = child.getRight() - builder.rightPadding;
                mPaint.setColor(builder.dividerColor);

                c.drawRect(rectF, mPaint);
            }

        }
    }

    public void drawVertical(Canvas c, RecyclerView parent, int adapterItemCount) {
        int childCount = parent.getChildCount();
        RectF rectF = new RectF();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            //去除头尾divider
            if (parent.getChildAdapterPosition(child) >= builder.dividerStart && parent.getChildAdapterPosition(child) < adapterItemCount - builder.dividerEnd) {
                // The padding values are applied vertically here. The bar spans from leftPadding
                // down to the child's bottom minus rightPadding, in the gap right of the child.
                rectF.top = builder.leftPadding;
                rectF.bottom = child.getBottom() - builder.rightPadding;
                rectF.left = child.getRight();
                rectF.right = child.getRight() + builder.divider;
                if (builder.dividerBackground != 0) {
                    mPaint.setColor(builder.dividerBackground);
                    c.drawRect(rectF, mPaint);
                }

                // The divider colour repaints the same rectangle as the background, so the
                // background shows only where dividerColor is translucent.
                mPaint.setColor(builder.dividerColor);

                c.drawRect(rectF, mPaint);
            }

        }

    }

    public static class Builder {

        private Context context;

        private int divider = 0;
        private int leftPadding;
        private int rightPadding;
        private int dividerStart = 0;
        private int dividerEnd = 0;
        private boolean showTopEdge;
        private boolean showBottomEdge;
        private int topHeader;
        private int bottomHeader;
        /**
         * Color.argb(0, 0, 0, 0) is 0. A colour of 0 means the background strips are skipped,
         * including a resource that resolves to fully transparent black.
         */
        private int dividerBackground = Color.argb(0, 0, 0, 0);
        private int dividerColor = Color.argb(0, 0, 0, 0);

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setShowBottomEdge(boolean showBottomEdge) {
            this.showBottomEdge = showBottomEdge;
            return this;
        }

        /**
         * This sets the gap before the dividerStart item, which is used only when showTopEdge is
         * set.
         */
        public Builder setTopHeader(@DimenRes int id) {
            this.topHeader = context.getResources().getDimensionPixelSize(id);
            return this;
        }

        /**
         * This sets the gap after the last adapter item, which is used only when showBottomEdge is
         * set and dividerEnd is 0.
         */
        public Builder setBottomHeader(@DimenRes int id) {
            this.bottomHeader = context.getResources().getDimensionPixelSize(id);
            return this;
        }

        public Builder setDivder(@DimenRes int id) {
            this.divider = context.getResources().getDimensionPixelSize(id);
            return this;
        }

        public Builder setLeftPadding(@DimenRes int id) {
            this.leftPadding = context.getResources().getDimensionPixelSize(id);
            return this;
        }

        public Builder setRightPadding(@DimenRes int id) {
            this.rightPadding = context.getResources().getDimensionPixelSize(id);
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

        public Builder setShowTopEdge(boolean showTopEdge) {
            this.showTopEdge = showTopEdge;
            return this;
        }

        public Builder setDividerBackground(@ColorRes int id) {
            this.dividerBackground = context.getResources().getColor(id);
            return this;
        }

        public Builder setDividerColor(@ColorRes int id) {
            this.dividerColor = context.getResources().getColor(id);
            return this;
        }


        public LinearDecoration build() {
            return new LinearDecoration(this);
        }

    }


}

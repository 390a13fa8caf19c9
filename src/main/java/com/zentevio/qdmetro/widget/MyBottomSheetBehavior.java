/*
 * Extends the Material bottom-sheet behaviour so the half-expanded position is given as a height
 * in pixels instead of a ratio. from() fetches the behaviour from a view's CoordinatorLayout
 * params and remembers that view. setPeekHeight(int, int) can then turn the height into a ratio of
 * the parent's height at once. onLayoutChild redoes that conversion on every layout, so the sheet
 * keeps showing the same height when the parent's height changes.
 */
package com.zentevio.qdmetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * BottomSheetBehavior，可同时设置折叠高度与半展开时露出的高度（布局中以 app:layout_behavior 指定本类）
 */
public class MyBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    private View sheet;
    private int halfExpendHeight;

    public MyBottomSheetBehavior() {
    }

    public MyBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> MyBottomSheetBehavior<V> from(V view) {
        // Only a view laid out in a CoordinatorLayout whose behaviour is this class is accepted;
        // anything else throws.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)
                || !(((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof MyBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with MyBottomSheetBehavior");
        }
        MyBottomSheetBehavior<V> behavior = (MyBottomSheetBehavior<V>) ((CoordinatorLayout.LayoutParams) params).getBehavior();
        // The sheet is remembered so that setPeekHeight can read its parent's height, and a later
        // from() call on another view replaces it.
        behavior.sheet = view;
        return behavior;
    }

    /**
     * @param peekHeight       折叠时露出的高度
     * @param halfExpendHeight 半展开时露出的高度
     */
    public void setPeekHeight(int peekHeight, int halfExpendHeight) {
        this.halfExpendHeight = halfExpendHeight;
        setPeekHeight(peekHeight);
        View parent = sheet == null ? null : (View) sheet.getParent();
        // Both checks keep the ratio strictly between 0 and 1, which setHalfExpandedRatio
        // requires. For example, a parent 2000px high with halfExpendHeight 600 gives 0.3. If the
        // parent is not laid out yet, only the layout pass below applies the height.
        if (parent != null && parent.getHeight() > halfExpendHeight && halfExpendHeight > 0) {
            setHalfExpandedRatio((float) halfExpendHeight / parent.getHeight());
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (parent.getHeight() > halfExpendHeight && halfExpendHeight > 0) {
            float ratio = (float) halfExpendHeight / parent.getHeight();
            // Setting the ratio only when it changed avoids reapplying the same value on every
            // layout pass.
            if (ratio != getHalfExpandedRatio()) {
                setHalfExpandedRatio(ratio);
            }
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    public int getHalfExpendHeight() {
        return halfExpendHeight;
    }
}

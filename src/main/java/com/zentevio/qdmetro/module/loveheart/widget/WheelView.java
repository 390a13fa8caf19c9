/*
 * Scrollable one-column picker. A vertical LinearLayout inside the ScrollView holds offset blank
 * rows, one TextView per item, then offset blank rows again. With scrollY = index * itemHeight,
 * item index sits in the middle row. onMeasure fits the view to 2 * offset + 1 rows and resizes
 * the rows when given an exact height. After a touch ends, scrollStopCheck polls scrollY every 50
 * ms until it stops changing; settle then snaps to the nearest item, recolors the rows and reports
 * a changed index. setSeletion moves the wheel from code without a callback.
 */
package com.zentevio.qdmetro.module.loveheart.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字滚轮：一列文字，上下各留 offset 个空行，居中的一行即选中项。滑动停下后对齐到最近一项，
 * 并回调 OnWheelViewListener（序号从 0 起，不含空行）。
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private static final int DEFAULT_ITEM_HEIGHT_DP = 36;
    private static final int COLOR_SELECTED = Color.parseColor("#2FBD4B");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    private final LinearLayout container;
    private final List<String> items = new ArrayList<>();
    /**
     * Blank rows above and below the items. onMeasure uses a new value at once, but blank rows are
     * re-added only by buildRows, so call setOffset before setItems.
     */
    private int offset = 1;
    /**
     * Pixel height of one row: 36 dp at first, then replaced by an exact measured height divided
     * by the row count.
     */
    private int itemHeight;
    private int selectedIndex = 0;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable scrollStopCheck = new Runnable() {
        // -1 means no sample yet, so the first run always reschedules. A stop counts only after
        // two equal readings 50 ms apart, and the value is reset to -1 after settling for the next
        // gesture.
        private int lastScrollY = -1;

        @Override
        public void run() {
            int y = getScrollY();
            if (y != lastScrollY) {
                lastScrollY = y;
                postDelayed(this, 50);
                return;
            }
            lastScrollY = -1;
            settle();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        itemHeight = dp(DEFAULT_ITEM_HEIGHT_DP);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
    }

    public void setOffset(int offset) {
        this.offset = Math.max(0, offset);
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Resets to the first item and scrolls to the top, with no listener call.
        selectedIndex = 0;
        buildRows();
        scrollTo(0, 0);
    }

    /**
     * Selects the item at position without telling the listener.
     */
    public void setSeletion(final int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        selectedIndex = position;
        refreshColors();
        // Posted so the scroll happens after layout; e.g. position 3 with itemHeight 90 scrolls to
        // 270, putting item 3 in the middle row.
        post(() -> scrollTo(0, selectedIndex * itemHeight));
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = offset * 2 + 1;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // E.g. an exact 300 px with offset 1 gives 3 rows of 100 px; integer division drops
            // the remainder, so 301 px also gives 100.
            int rowHeight = MeasureSpec.getSize(heightMeasureSpec) / rows;
            if (rowHeight > 0 && rowHeight != itemHeight) {
                itemHeight = rowHeight;
                // Rows are rebuilt because each TextView carries its height in its layout params.
                buildRows();
            }
        }
        // Height is forced to rows * itemHeight, 300 in the example above, whatever the incoming
        // mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * rows, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Removing first keeps a single poll chain when touches end in quick succession, and
            // the delay lets a fling run before polling begins.
            removeCallbacks(scrollStopCheck);
            postDelayed(scrollStopCheck, 50);
        }
        return handled;
    }

    private void settle() {
        if (items.isEmpty()) {
            return;
        }
        // Nearest item by rounding: scrollY 140 with itemHeight 100 gives 1.4, so index 1, while
        // 160 gives index 2; the result is then clamped into 0 to size - 1.
        int index = Math.round(getScrollY() / (float) itemHeight);
        index = Math.max(0, Math.min(items.size() - 1, index));
        smoothScrollTo(0, index * itemHeight);
        // The listener fires only on a real change, so snapping back to the current item is
        // silent.
        if (index != selectedIndex) {
            selectedIndex = index;
            refreshColors();
            if (onWheelViewListener != null) {
                onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
            }
        }
    }

    /**
     * Child order is offset blanks, the items, then offset blanks; refreshColors relies on item i
     * being child offset + i.
     */
    private void buildRows() {
        container.removeAllViews();
        for (int i = 0; i < offset; i++) {
            container.addView(row(""));
        }
        for (String item : items) {
            container.addView(row(item));
        }
        for (int i = 0; i < offset; i++) {
            container.addView(row(""));
        }
        refreshColors();
    }

    private View row(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setText(text);
        return tv;
    }

    private void refreshColors() {
        // Also bounded by the child count, so the loop never reads past the container even if
        // items and the built rows differ in number.
        for (int i = 0; i < items.size() && offset + i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(offset + i)).setTextColor(i == selectedIndex ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

/*
 * Draws a centered row of dots, one per page. The selected dot is opaque white and the rest are
 * half-transparent white. The dot radius (3 dp) and gap (6 dp) are converted with the screen
 * density. setPageIndicator changes the count and remeasures; onPageChanged only redraws.
 */
package com.zentevio.clib.view.pager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 轮播的圆点指示器：setPageIndicator 设页数（从第 0 页开始），onPageChanged 切换选中点；只有一页时不显示
 */
public class PageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private int count;
    private int current;

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 6 * density;
    }

    public void setPageIndicator(int count) {
        // Negative counts become 0, which hides the dots.
        this.count = Math.max(0, count);
        this.current = 0;
        requestLayout();
        invalidate();
    }

    public void onPageChanged(int position) {
        if (count > 0) {
            // Floor modulo maps any position into range; with count 3, position 7 becomes 1 and -1
            // becomes 2. The count > 0 test avoids dividing by zero.
            current = ((position % count) + count) % count;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the radius is 6 px and the gap 12 px, so 4 dots need 4 * 12 + 3 * 12 = 84
        // px. One dot or none gives zero width, but the height is still reserved.
        int w = count > 1 ? (int) Math.ceil(count * 2 * radius + (count - 1) * gap) : 0;
        int h = (int) Math.ceil(2 * radius);
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 1) {
            return;
        }
        float total = count * 2 * radius + (count - 1) * gap;
        // Starts at the first dot's center so the row is centered in whatever width the parent
        // gave.
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + gap;
        }
    }
}

/*
 * Clips everything its children draw to a rectangle whose two bottom corners are rounded with a
 * 10dp radius, while the top corners stay square. The clip is set in dispatchDraw before the
 * children draw, and the path is rebuilt from the current width and height on each draw.
 */
package com.zentevio.qdmetro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @content 将内容裁剪为底部两角为圆角的 FrameLayout
 **/
public class RoundFrameLayout extends FrameLayout {
    private Context context;

    public RoundFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this.context = context;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // INTERSECT narrows the existing canvas clip; the two true flags select rightBottom and
        // leftBottom.
        canvas.clipPath(getPath(dip2px(getContext(), 10), false, false, true, true), Region.Op.INTERSECT);
        super.dispatchDraw(canvas);
    }

    /**
     * radii holds x and y radius pairs in the order top-left, top-right, bottom-right,
     * bottom-left; corners left at 0 stay square.
     */
    private Path getPath(float radius, boolean leftTop, boolean rightTop, boolean rightBottom, boolean leftBottom) {
        Path path = new Path();
        float[] radii = new float[8];
        if (leftTop) {
            radii[0] = radius;
            radii[1] = radius;
        }
        if (rightTop) {
            radii[2] = radius;
            radii[3] = radius;
        }
        if (rightBottom) {
            radii[4] = radius;
            radii[5] = radius;
        }
        if (leftBottom) {
            radii[6] = radius;
            radii[7] = radius;
        }
        // The rectangle spans the view's full current size, so a zero-size view produces an empty
        // clip.
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radii, Path.Direction.CW);
        return path;
    }

    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10dp at density 2.75
        // gives 27.5 + 0.5 = 28px.
        return (int) (dpValue * scale + 0.5f);
    }
}

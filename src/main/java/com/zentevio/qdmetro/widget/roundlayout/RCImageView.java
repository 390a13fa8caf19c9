/*
 * ImageView that clips its drawn image to a rounded rectangle with 8dp corners covering the whole
 * view. The clip path is rebuilt when the size changes and applied around the normal image
 * drawing.
 */
package com.zentevio.qdmetro.widget.roundlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 四角为圆角（8dp）的 ImageView
 */
public class RCImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 8dp in pixels; at density 3 that is 24px.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
        clipPath.reset();
        // Rebuilding the path here keeps it matched to the current size without allocating during
        // each draw.
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        // The clip wraps only super.onDraw, so the image is rounded while the background, which
        // the View draws before onDraw, is not clipped.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}

/*
 * ImageView whose drawn image is kept only where the subclass's mask bitmap has alpha. onDraw
 * draws the image into an offscreen layer and then blends the mask over it with DST_IN, which
 * scales the image's alpha by the mask's. The mask is created on the first draw and again when the
 * view size changes.
 */
package com.zentevio.qdmetro.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image view that draws its image only where the mask of createMask is opaque. */
public abstract class MaskedImage extends ImageView {
    private static final PorterDuffXfermode MASK_MODE = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mask;

    public MaskedImage(Context context) {
        super(context);
    }

    public MaskedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called from onDraw; the result is reused while its width and height equal the view's, so
     * returning a bitmap of another size makes it be created again on each draw.
     */
    public abstract Bitmap createMask();

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // Without a drawable, or before the view has a size, nothing is drawn at all.
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (mask == null || mask.getWidth() != getWidth() || mask.getHeight() != getHeight()) {
            mask = createMask();
        }
        // The layer confines the DST_IN blend to the image just drawn instead of whatever lies
        // beneath the view.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        maskPaint.setXfermode(MASK_MODE);
        canvas.drawBitmap(mask, 0, 0, maskPaint);
        // The mode is cleared after the mask is drawn, leaving maskPaint without it between draws.
        maskPaint.setXfermode(null);
        canvas.restoreToCount(layer);
    }
}

/*
 * Draws an ImageSpan drawable in one of three ways: against the line bottom, on the baseline, or
 * centred between the text's ascent and descent. It also reports font metrics that size the line
 * around the drawable.
 */
package com.zentevio.qdmetro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class FontCenterImageSpan extends ImageSpan {

    /**
     * Alignment value that draw checks; passing it to a constructor as the alignment selects text
     * centring.
     */
    public static final int ALIGN_FONTCENTER = 2;

    public FontCenterImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public FontCenterImageSpan(Context context, int resourceId, int alignType) {
        super(context, resourceId, alignType);
    }

    public FontCenterImageSpan(@NonNull Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }


    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable d = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        int transY = (bottom - d.getBounds().bottom);
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= (fmPaint.descent);
        } else if (mVerticalAlignment == ALIGN_FONTCENTER) {
            // Takes the text's midpoint and subtracts half the drawable height. With y 100, ascent
            // -40, descent 10 and bounds bottom 30, the midpoint is 85 and transY is 70, so the
            // image spans 70 to 100.
            transY = (y + fmPaint.descent + y + fmPaint.ascent) / 2 - d.getBounds().bottom / 2;
        }
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHalfHeight = (rect.bottom - rect.top) / 2;
            int fontQuarter = fontHeight / 4;

            // Above the baseline, the line reaches half the drawable plus a quarter of the font
            // height; below it, half the drawable minus that quarter. A font height of 40 and a
            // drawable height of 30 give ascent -25 and descent 5.
            fm.ascent = -(drHalfHeight + fontQuarter);
            fm.top = -(drHalfHeight + fontQuarter);
            fm.bottom = drHalfHeight - fontQuarter;
            fm.descent = drHalfHeight - fontQuarter;
        }

        return rect.right;
    }
}

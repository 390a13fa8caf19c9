/*
 * Supplies MaskedImage with a mask bitmap the size of the view, holding a filled black oval
 * inscribed in its bounds.
 */
package com.zentevio.qdmetro.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class CircularImage extends MaskedImage {

	public CircularImage(Context context) {
		super(context);
	}

	public CircularImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircularImage(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public Bitmap createMask() {
		// Bitmap.createBitmap throws for a zero width or height, so the mask can only be built
		// once the view has a laid-out size.
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// Pixels inside the oval become opaque black; the rest of the new bitmap stays fully
		// transparent.
		paint.setColor(0xff000000);
		float width = getWidth();
		float height = getHeight();
		canvas.drawOval(new RectF(0, 0, width, height), paint);
		return bitmap;
	}
}

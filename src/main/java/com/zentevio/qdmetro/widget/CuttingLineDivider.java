/*
 * Draws a horizontal cut line made of a filled background, a filled semicircular notch at each end
 * and a dashed line across the middle. Colors and sizes come from styled attributes, with resource
 * values as defaults. The notch radius defaults to half the view height and is resolved in
 * onLayout before drawing. onDraw moves both notches outward by centerOffset and narrows their
 * arcs to match.
 */
package com.zentevio.qdmetro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zentevio.qdmetro.R;

/**
 * 裁剪线
 */
public class CuttingLineDivider extends View {

    private Paint mPaint; //画笔
    private Paint linePaint; //间隔色画笔 线
    private Paint dividerPaint; //间隔色画笔
    private int centerOffset = 0; //中心偏移
    private int circleRadius; //半径
    private int semiCircleColor;
    private int dashLineColor;
    private int lineStroke;
    private int lineDcircle;
    private int lineWidth;
    private int dashWidth;
    private int dividerColor;

    public CuttingLineDivider(Context context) {
        super(context);
        init(context, null);
    }

    public CuttingLineDivider(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CuttingLineDivider(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attributes are read by index into R.styleable.CuttingLineDivider. Every default is a
        // color or dimension resource, except the radius (-1) and the offset (0).
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CuttingLineDivider);
        dividerColor = array.getColor(5, context.getResources().getColor(R.color.white));
        semiCircleColor = array.getColor(8, context.getResources().getColor(R.color.theme_color));
        dashLineColor = array.getColor(2, context.getResources().getColor(R.color.grey_db));
        lineStroke = array.getDimensionPixelSize(3, context.getResources().getDimensionPixelSize(R.dimen.line_p_5)); // px
        lineDcircle = array.getDimensionPixelSize(6, context.getResources().getDimensionPixelSize(R.dimen.gap_13dp)); // px
        lineWidth = array.getDimensionPixelSize(7, context.getResources().getDimensionPixelSize(R.dimen.gap_6dp)); // px
        dashWidth = array.getDimensionPixelSize(4, context.getResources().getDimensionPixelSize(R.dimen.gap_4dp)); // px
        // A non-positive radius marks it as unset, so that onLayout fills it in.
        circleRadius = array.getDimensionPixelSize(1, -1); //默认不赋值
        centerOffset = array.getDimensionPixelOffset(0, 0);
        array.recycle();

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setColor(dividerColor);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(semiCircleColor);

        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        linePaint.setColor(dashLineColor);
        // The dash pattern draws lineWidth pixels and then skips dashWidth pixels, for example 6
        // on and 4 off, repeating from the start of the line.
        linePaint.setPathEffect(new DashPathEffect(new float[]{lineWidth, dashWidth}, 0));
        linePaint.setStrokeWidth(lineStroke);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Set only while the radius is non-positive, so the first layout fixes it and a later
        // change in height keeps the old radius. A height of 40 gives 20.
        if (circleRadius <= 0)
            circleRadius = getHeight() / 2; //默认高度的一半
    }


    @Override
    protected void onDraw(Canvas canvas) {
        RectF rectF = new RectF();
        // The background is drawn first so that the notches and the line paint over it.
        canvas.drawRect(0, 0, this.getWidth(), this.getHeight(), dividerPaint);
        // circleRadius must be positive here, or the ratio is not finite.
        int degress = (int) Math.toDegrees(Math.asin(centerOffset / (circleRadius * 2f)));
        // degress is the angle whose sine is centerOffset/(2*circleRadius); with a radius of 20
        // and an offset of 10 it is asin(0.25), about 14.5, truncated to 14. The left notch circle
        // is centered at x = -centerOffset, that is, centerOffset beyond the left edge.
        rectF.left = -circleRadius - centerOffset;
        rectF.right = circleRadius - centerOffset;
        rectF.bottom = this.getHeight() / 2 + circleRadius;
        rectF.top = this.getHeight() / 2 - circleRadius;
        // The left arc starts at degress-90 and sweeps 180-2*degress, for example -76 and 152, so
        // it covers the right-hand side of the circle. With useCenter false and a fill style, the
        // arc is closed and filled along its chord.
        canvas.drawArc(rectF, degress - 90, 180 - degress * 2, false, mPaint);
        rectF.right = this.getWidth() + circleRadius + centerOffset;
        rectF.left = this.getWidth() - circleRadius + centerOffset;
        rectF.top = this.getHeight() / 2 - circleRadius;
        rectF.bottom = this.getHeight() / 2 + circleRadius;
        // Mirror of the left arc: starting at degress+90, it covers the left-hand side of a circle
        // centered centerOffset past the right edge.
        canvas.drawArc(rectF, degress + 90, 180 - degress * 2, false, mPaint);

        // The dash runs along the vertical middle from height/2 + lineDcircle to width - height/2
        // - lineDcircle, using half the height rather than circleRadius. Height 40, width 300 and
        // lineDcircle 13 give a line from x 33 to x 267 at y 20.
        canvas.drawLine(this.getHeight() / 2 + lineDcircle, this.getHeight() / 2, this.getWidth() - this.getHeight() / 2 - lineDcircle, this.getHeight() / 2, linePaint);

    }
}

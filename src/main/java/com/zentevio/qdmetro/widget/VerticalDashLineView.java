/*
 * Draws one vertical dashed or dotted line down the horizontal centre of the view, with a paint
 * configured once from XML attributes.
 */
package com.zentevio.qdmetro.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.zentevio.qdmetro.R;

public class VerticalDashLineView extends View {
    private Paint mDashPaint;
    private int lineStroke;
    private Rect mRect;
    private boolean dotLine;

    public VerticalDashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @SuppressLint({"InlinedApi", "NewApi"})
    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.VerticalDashLineView);
        // Attributes are read by position in the VerticalDashLineView styleable array: stroke
        // width, two dash lengths, dot flag and colour, each defaulting to a dimension or colour
        // resource.
        lineStroke = ta.getDimensionPixelSize(4, context.getResources().getDimensionPixelSize(R.dimen.gap_semi_dp));

        float dash_div = ta.getDimensionPixelSize(0, context.getResources().getDimensionPixelSize(R.dimen.gap_3dp));
        float dash_div2 = ta.getDimensionPixelSize(1, context.getResources().getDimensionPixelSize(R.dimen.gap_3dp));
        int dash_color = ta.getColor(3, context.getResources().getColor(R.color.grey_e6));

        dotLine = ta.getBoolean(2, false);
        ta.recycle();
        mDashPaint = new Paint();
        mDashPaint.setColor(dash_color);
        mDashPaint.setStyle(Paint.Style.STROKE);
        mDashPaint.setStrokeWidth(lineStroke);

        // Round caps turn short dashes into dots; each cap reaches half the stroke past the end of
        // its dash.
        if (dotLine) mDashPaint.setStrokeCap(Paint.Cap.ROUND);
        mDashPaint.setAntiAlias(true);
        // 设置虚线的间隔和点的长度
        PathEffect effects = new DashPathEffect(new float[]{dash_div2, dash_div}, dash_div);
        // Drawn length dash_div2 alternates with gap dash_div, and the phase dash_div shifts where
        // the pattern starts along the line.
        mDashPaint.setPathEffect(effects);
        mRect = new Rect();
    }

    /**
     * @see View#onLayout(boolean, int, int, int, int)
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Position in the parent; onDraw uses only right − left and bottom − top.
        mRect.left = left;
        mRect.top = top;
        mRect.right = right;
        mRect.bottom = bottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = (mRect.right - mRect.left) / 2f;
        // In dot mode both ends move down by half the stroke, using integer division (stroke 5
        // gives 2), so the top round cap is not clipped; a view 100 tall with stroke 4 draws from
        // y 2 to 102.
        float pa = dotLine ? lineStroke / 2 : 0;
        canvas.drawLine(x, pa, x, mRect.bottom + pa - mRect.top, mDashPaint);
    }
}

/*
 * FrameLayout whose height is forced to its width times a proportion read from XML, 0.5 unless
 * set.
 */
package com.zentevio.qdmetro.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zentevio.qdmetro.R;

/** A frame whose height is its width times a proportion (attribute "proportion", default 0.5). */
public class ProportionLayout extends FrameLayout {
    private float proportion = 0.5f;

    public ProportionLayout(Context context) {
        super(context);
    }

    public ProportionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProportionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProportionLayout);
        // The field's initial 0.5 is the fallback when the attribute is absent.
        proportion = a.getFloat(R.styleable.ProportionLayout_proportion, proportion);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The size in the width spec is used whatever its mode, so a 360px width gives an exact
        // 180px height at 0.5, and the children are then measured against that height.
        int height = (int) (width * proportion);
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}

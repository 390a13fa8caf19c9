/*
 * A RecyclerView that reads a play interval, an auto-scroll flag, two size ratios and a fixed edge
 * from its XML attributes, then builds an AutoPlaySnapHelper from the interval and flag. The
 * helper is attached whenever a layout manager is set. It is started when the view joins a window
 * and paused when it leaves one. Touches also pause and resume it, and each of those toggles is
 * posted on the default EventBus. onMeasure uses the ratios and the fixed edge to force one
 * dimension to an exact size.
 */
package com.zentevio.clib.view.pager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.R;
import com.zentevio.clib.view.pager.ratioview.RatioEdge;

import org.greenrobot.eventbus.EventBus;

/**
 * auto play RecyclerView
 */
public class AutoPlayRecyclerView extends RecyclerView {
    private boolean autoScroll;
    private AutoPlaySnapHelper autoPlaySnapHelper;
    /**
     * Both ratios default to 1. For the width and height edges only their quotient matters, while
     * with no fixed edge each ratio is used on its own as a multiplier.
     */
    private float widthRatio, heightRatio;
    private RatioEdge fixEdge;

    public AutoPlayRecyclerView(Context context) {
        this(context, null);
    }

    public AutoPlayRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoPlayRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * The three-argument constructor calls this, and the other two constructors reach it by
     * chaining, so the helper exists before any later setLayoutManager call.
     */
    public void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.AutoPlayRecyclerView);
        // The interval, 2000 when the attribute is absent, and the auto-scroll flag are fixed here
        // and only reach the helper through its constructor.
        int timeInterval = typedArray.getInt(
                R.styleable.AutoPlayRecyclerView_timeInterval, 2000);
        widthRatio = typedArray.getFloat(R.styleable.AutoPlayRecyclerView_recycler_width_ratio, 1f);
        heightRatio = typedArray.getFloat(R.styleable.AutoPlayRecyclerView_recycler_height_ratio, 1f);
        autoScroll = typedArray.getBoolean(
                R.styleable.AutoPlayRecyclerView_autoScroll, false);
        int edge = typedArray.getInt(R.styleable.AutoPlayRecyclerView_recycler_fix_edge, 0);
        // The attribute value is used as an ordinal: 0 picks the first RatioEdge constant, and a
        // value past the last constant throws ArrayIndexOutOfBoundsException.
        fixEdge = RatioEdge.values()[edge];
        typedArray.recycle();
        autoPlaySnapHelper = new AutoPlaySnapHelper(timeInterval, autoScroll);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only DOWN, UP and CANCEL toggle playback. A touch pauses auto play and posts false, and
        // lifting or a cancel resumes it and posts true.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (autoPlaySnapHelper != null && autoScroll) {
                    autoPlaySnapHelper.pause();
                    EventBus.getDefault().post(new ViewPagerScrollEvent(false));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (autoPlaySnapHelper != null && autoScroll) {
                    autoPlaySnapHelper.start();
                    EventBus.getDefault().post(new ViewPagerScrollEvent(true));
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        // super runs first so that the helper is attached while the new layout manager is already
        // in place.
        super.setLayoutManager(layout);
        autoPlaySnapHelper.attachToRecyclerView(this);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int widthSize = MeasureSpec.getSize(widthSpec);
        int heightSize = MeasureSpec.getSize(heightSpec);
        switch (fixEdge) {
            case width:
                // With the width fixed, height = width * heightRatio / widthRatio, so ratios 16
                // and 9 with a width of 1600 give an exact height of 900.
                int width = (int) (widthSize * heightRatio / widthRatio);
                heightSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                super.onMeasure(widthSpec, heightSpec);
                break;
            case height:
                // With the height fixed, the reverse applies: a height of 900 with the same ratios
                // gives an exact width of 1600.
                int height = (int) (heightSize * widthRatio / heightRatio);
                widthSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                super.onMeasure(widthSpec, heightSpec);
                break;
            case none:
                // With no fixed edge, widthRatio 2 and a height of 300 give an exact width of 600.
                // widthRatio wins if both ratios exceed 1.
                if (widthRatio > 1) {
                    widthSpec = MeasureSpec.makeMeasureSpec((int) (heightSize * widthRatio), MeasureSpec.EXACTLY);
                    super.onMeasure(widthSpec, heightSpec);
                } else if (heightRatio > 1) {
                    heightSpec = MeasureSpec.makeMeasureSpec((int) (widthSize * heightRatio), MeasureSpec.EXACTLY);
                    super.onMeasure(widthSpec, heightSpec);
                } else {
                    super.onMeasure(widthSpec, heightSpec);
                }
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlaySnapHelper != null) {
            autoPlaySnapHelper.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (autoPlaySnapHelper != null) {
            autoPlaySnapHelper.pause();
        }
    }
}

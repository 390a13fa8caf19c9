/*
 * Scroll view that fades a chosen view's background in as the content scrolls. setTranslucentView
 * registers the view, a base colour and a start and end scroll offset. On each scroll change,
 * getTransAlpha maps the current scrollY onto 0 to 255, and the view's background is repainted
 * with that alpha over transColor. Then the translucency listener and the scroll listener are
 * told, in that order. With no registered view, the alpha is still computed and passed to the
 * listeners.
 */
package com.zentevio.qdmetro.widgets;

import android.content.Context;
import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

public class TranslucentScrollView extends ScrollView {
    static final String TAG = "TranslucentScrollView";

    public TranslucentScrollView(Context context) {
        super(context);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**需要透明的View*/
    private View translucentView;
    /**透明颜色 (支持ARGB颜色)*/
    @ColorInt
    private int transColor = 0xFFFFFFFF;

    /**
     * Defaults used when setTranslucentView is never called: the fade starts past 50 px of scroll
     * and is complete at 300 px.
     */
    private int transStartY = 50;
    private int transEndY = 300;

    private TranslucentChangedListener translucentChangedListener;

    private OnScrollListener scrollListener;

    public interface TranslucentChangedListener {

        /**
         * <p>当透明度发生变化</p>
         * <p>alpha 取值范围 [0-255], 0(完全透明), 255(完全不透明) </p>
         */
        void onTranslucentChanged(int alpha);
    }

    public void setTranslucentChangedListener(TranslucentChangedListener translucentChangedListener) {
        this.translucentChangedListener = translucentChangedListener;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.scrollListener = onScrollListener;
    }

    /**
     * Only stored; the new colour shows on the next scroll change.
     */
    public void setTransColor(@ColorInt int uiRgbBase) {
        this.transColor = uiRgbBase;
    }

    /**
     * @param translucentView 需要透明的View,
     *          内部设置ARGB透明度的值,alpha: 0为完全透明
     *
     * @param uiRgbBase 透明的RGB 基础色
     * @param transStartY 透明的开始Y坐标
     * @param transEndY 透明的结束Y坐标
     * */

    public void setTranslucentView(View translucentView,@ColorInt int uiRgbBase,int transStartY,int transEndY) {
        this.translucentView = translucentView;
        // 给个初始透明度
        translucentView.setBackgroundColor(ColorUtils.setAlphaComponent(uiRgbBase,0));

        this.transStartY = transStartY;
        this.transEndY = transEndY;

        this.transColor = uiRgbBase;

        if (transStartY > transEndY) {
            throw new IllegalArgumentException("transStartY \u4e0d\u5f97\u5927\u4e8e transEndY .. ");
        }
    }

    /**
     * 获得透明度
     * */
    private int getTransAlpha() {

        // Example with start 50 and end 300: scrollY 175 gives scale 125/250 = 0.5 and alpha (int)
        // 127.5 = 127. scrollY 40 gives 0, and scrollY 320 gives 255.
        float dirtyAlpha = getScrollY();
        int alpha = 255;
        if(transStartY!=0){
            if (dirtyAlpha <= transStartY) { //小于某值时,设置完全透明
                alpha = 0;
            } else if (dirtyAlpha >= transEndY) { //大于某值时,设置完全不透明
                alpha = 255;
            } else {
                float scale = (dirtyAlpha - transStartY) / (transEndY - transStartY);
                alpha = (int) (255 * scale);
            }
        }else {
            //大于某值时,设置完全不透明
            if(dirtyAlpha >= transEndY){
                alpha = 255;
            }else {
                // With start 0 the fade runs from the top: scrollY 150 with end 300 gives 255 *
                // 0.5 = 127.
                float scale = dirtyAlpha / transEndY;
                alpha = (int) (255 * scale);
            }
        }
        return alpha;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int alpha = getTransAlpha();

        if (translucentView != null) {

            Log.d(TAG, "[onScrollChanged .. in ], \u900f\u660e\u5ea6 == " + alpha);
            // setAlphaComponent replaces the alpha of transColor, so any alpha in the base colour
            // is ignored.
            translucentView.setBackgroundColor(ColorUtils.setAlphaComponent(transColor,alpha));
        }

        if (translucentChangedListener != null) {
            translucentChangedListener.onTranslucentChanged(alpha);
        }
        if (scrollListener!=null){
            scrollListener.onScroll(this,l,t,oldl,oldt);
        }
    }

    public interface OnScrollListener{
         public void onScroll(TranslucentScrollView scrollView, int l, int t, int oldl, int oldt);
    }
}

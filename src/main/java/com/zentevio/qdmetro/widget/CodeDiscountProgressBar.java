/*
 * Draws a horizontal discount progress bar: a grey track, a coloured fill up to the current
 * amount, and one dot per tier with its discount label above and its amount below. Styling comes
 * from XML attributes with built-in defaults. The three array setters and setCurrentValue each
 * store their value and request a redraw. onDraw asks progressRate for the fill length and walks
 * the same arrays to place the tier dots, so both agree on where each tier sits.
 */
package com.zentevio.qdmetro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.zentevio.qdmetro.R;

/**
 * 钱包乘车优惠进度条：按各段占比把进度条分段，每段起点是一个档位（金额 markValue，折扣 markTag），
 * 当前金额所在位置之前的进度和已达到的档位高亮显示。
 */
public class CodeDiscountProgressBar extends View {

    /**
     * One Paint is reused for the track, the fill, the dots and the text, so each drawing step
     * sets colour, stroke or text size before it draws.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int markColor, markSelectColor, txtColor, txtSelectColor, barColor, trackColor;
    private float markSize, txtSize, progressHeight;

    /**
     * sectionRates[i] is the fraction of the bar width from tier i to the next tier, and
     * markValues[i] is the amount at tier i. Only the first min(length of both) entries are drawn
     * or used for progress, and markTags may be shorter.
     */
    private float[] sectionRates = new float[0];
    private float[] markValues = new float[0];
    private String[] markTags = new String[0];
    /**
     * With -1 and non-negative tier amounts, no tier counts as reached and the fill stays empty.
     */
    private float currentValue = -1f;

    public CodeDiscountProgressBar(Context context) {
        this(context, null);
    }

    public CodeDiscountProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Each attribute falls back to the default in the second argument when the layout does not
        // set it, and the sizes are converted from dp to pixels.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CodeDiscountProgressBar);
        markColor = a.getColor(R.styleable.CodeDiscountProgressBar_m_mark_tag, Color.LTGRAY);
        markSelectColor = a.getColor(R.styleable.CodeDiscountProgressBar_m_mark_tag_select, Color.rgb(0xFA, 0x8E, 0x00));
        markSize = a.getDimension(R.styleable.CodeDiscountProgressBar_m_mark_tag_size, dp(8));
        txtColor = a.getColor(R.styleable.CodeDiscountProgressBar_m_mark_txt_color, Color.GRAY);
        txtSelectColor = a.getColor(R.styleable.CodeDiscountProgressBar_m_mark_txt_select_color, Color.rgb(0xFA, 0x8E, 0x00));
        txtSize = a.getDimension(R.styleable.CodeDiscountProgressBar_m_mark_txt_size, dp(11));
        barColor = a.getColor(R.styleable.CodeDiscountProgressBar_m_progress_bar, Color.rgb(0xFA, 0x8E, 0x00));
        trackColor = a.getColor(R.styleable.CodeDiscountProgressBar_m_progress_bar_track, Color.rgb(0xEE, 0xEE, 0xEE));
        progressHeight = a.getDimension(R.styleable.CodeDiscountProgressBar_m_progress_height, dp(4));
        a.recycle();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * The array is kept as passed, so later writes to it by the caller show on the next redraw.
     */
    public void setSectionRates(float... rates) {
        sectionRates = rates;
        invalidate();
    }

    public void setMarkValues(float... values) {
        markValues = values;
        invalidate();
    }

    public void setMarkTags(String[] tags) {
        markTags = tags;
        invalidate();
    }

    public void setCurrentValue(float value) {
        currentValue = value;
        invalidate();
    }

    /**
     * 金额字符串无法解析时按未达到任何档位处理
     */
    public void setCurrentValue(String value) {
        // A null string makes parseFloat throw as well, and the catch of Exception turns both
        // cases into -1.
        float v;
        try {
            v = Float.parseFloat(value);
        } catch (Exception e) {
            v = -1f;
        }
        setCurrentValue(v);
    }

    /**
     * 当前金额对应的进度比例（0~1）：落在第 i 段内时按段内金额比例插值，超过最后一个档位为 1
     */
    float progressRate() {
        // Walking the tiers gives the fill fraction. Example: rates {0.3, 0.3, 0.4}, amounts {0,
        // 10, 20}, current 15 skips tier 0 (start becomes 0.3), then lands in tier 1 and returns
        // 0.3 + 0.3 × (15 − 10) / (20 − 10) = 0.45.
        int n = Math.min(sectionRates.length, markValues.length);
        // An amount below the first tier, or no tiers at all, leaves the bar empty.
        if (n == 0 || currentValue < markValues[0]) return 0f;
        float start = 0f;
        for (int i = 0; i < n; i++) {
            boolean last = i == n - 1;
            if (last || currentValue < markValues[i + 1]) {
                // The last tier has no upper amount to interpolate against, so reaching it fills
                // its whole section; with the rates above, 25 gives min(1, 0.6 + 0.4) = 1.
                if (last) return Math.min(1f, start + sectionRates[i]);
                float part = (currentValue - markValues[i]) / (markValues[i + 1] - markValues[i]);
                return start + sectionRates[i] * part;
            }
            start += sectionRates[i];
        }
        return Math.min(1f, start);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits a label line above the dot, a value line below it, the dot itself and
        // 12dp of spacing.
        int height = (int) (txtSize * 2 + markSize + dp(12));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar is inset by markSize on both sides so the end dots and the round line caps stay
        // inside the padding.
        float left = getPaddingLeft() + markSize;
        float width = getWidth() - getPaddingRight() - markSize - left;
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(progressHeight);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(trackColor);
        canvas.drawLine(left, cy, left + width, cy, paint);
        float rate = progressRate();
        if (rate > 0) {
            paint.setColor(barColor);
            canvas.drawLine(left, cy, left + width * rate, cy, paint);
        }
        paint.setTextSize(txtSize);
        paint.setTextAlign(Paint.Align.CENTER);
        float start = 0f;
        int n = Math.min(sectionRates.length, markValues.length);
        for (int i = 0; i < n; i++) {
            // Tier i sits at the sum of the rates before it, so tier 0 is always at the left end
            // of the bar.
            float x = left + width * start;
            boolean reached = currentValue >= markValues[i];
            paint.setColor(reached ? markSelectColor : markColor);
            canvas.drawCircle(x, cy, markSize / 2, paint);
            paint.setColor(reached ? txtSelectColor : txtColor);
            if (i < markTags.length && markTags[i] != null) {
                canvas.drawText(markTags[i], x, cy - markSize, paint);
            }
            // The amount is cast to int, so 9.9 shows as "9", and it is drawn below the dot while
            // the tag is drawn above it.
            canvas.drawText(String.valueOf((int) markValues[i]), x, cy + markSize + txtSize, paint);
            start += sectionRates[i];
        }
    }
}

/*
 * Draws a horizontal segmented bar with section labels on top, a filled track in the middle with
 * rounded tick marks at section borders, and unit-prefixed mark values underneath. All four
 * setters store their input and request a new layout. onMeasure fixes the height from the text
 * sizes. onLayout turns the rates into pixel widths and maps the current value to a fill fraction
 * through calcuteProgress, which also records the current section. onDraw then paints from those
 * cached widths, bounds and section index, reading sectionInfos, markValues and sectionWidths by
 * the same index.
 */
package com.zentevio.qdmetro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zentevio.qdmetro.R;

public class MProgressBar extends View {
    private Context context;

    //尺寸
    private int width;
    //区间文字高度（包括上下padding）
    private int sectionHeight = 0;
    //比率
    private float[] sectionRates;
    //进度条高度
    private int progressHeight;
    //进度条与文字间隔距离
    private int progressGap;
    //当前区间顶部 padding
    private int curSectionTopPadding;
    //底部padding
    private int curSectionBottomPadding;
    //左padding
    private int curSectionLeftPadding;
    //右padding
    private int curSectionRightPadding;
    //区间信息文字大小
    private float sectionInfoTextSize;
    //区间信息文字颜色
    private int sectionInfoTxtColor;
    //各区间宽度
    private float[] sectionWidths;
    //当前值
    private float currentValue;

    /**
     * Index of the section holding currentValue, written by calcuteProgress during layout and read
     * by onDraw to highlight that label.
     */
    private int curSection;
    /**
     * sectionPaint serves both label styles, so its size and color are set again before each use.
     */
    private Paint sectionPaint, markPaint, markInfoPaint;
    //当前区间的文字大小
    private int curSectionTextSize;
    //当前区间的文字颜色
    private int curSectionTextColor;
    //当前区间背景
    private Drawable curSectionBg;
    //进度条
    private Drawable progressDrawable;
    //进度条背景
    private Drawable progressBackground;
    //分隔线宽度
    private int markWidth;
    //分隔线高度
    private int markHeight;
    //当前进度（像素）
    private float progress;
    //Mark信息数组
    private int[] markValues;
    //区间信息
    private String[] sectionInfos;
    //Mark信息文字大小
    private float markInfoTxtSize;
    //Mark信息文字颜色
    private int markInfoTxtColor;
    //Mark背景色
    private int markBackgroundColor;
    //Mark进度色
    private int markProgerssColor;
    //刻度文字单位
    private  String rankUnit;


    public MProgressBar(Context context,  @Nullable AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public MProgressBar(Context context) {
        this(context, null);
    }

    public MProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads drawables, sizes and colors from the MProgressBar styleable by attribute index, then
     * fixes paddings and prepares the paints; unset dimensions and colors fall back to 0, and a
     * text size of 0 drops that row from the measured height.
     */
    public void init(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MProgressBar);
        progressDrawable = typedArray.getDrawable(6);
        progressBackground = typedArray.getDrawable(7);
        curSectionBg = typedArray.getDrawable(1);

        progressHeight = typedArray.getDimensionPixelSize(8, 0);
        sectionInfoTextSize = typedArray.getDimension(13, 0);
        sectionInfoTxtColor = typedArray.getColor(12, 0);

        markInfoTxtSize = typedArray.getDimension(4, 0);
        markInfoTxtColor = typedArray.getColor(3, 0);
        curSectionTextSize = typedArray.getDimensionPixelSize(11, 0);
        curSectionTextColor = typedArray.getColor(10, 0);
        markProgerssColor = typedArray.getColor(9, 0);
        markBackgroundColor = typedArray.getColor(0, 0);
        markWidth = typedArray.getDimensionPixelSize(5, 0);
        markHeight = typedArray.getDimensionPixelSize(2, 0);
        typedArray.recycle();
        // Paddings and the gap are fixed in dp and converted here, e.g. 5 dp at density 2.0 gives
        // 10 px.
        curSectionTopPadding = dip2px(context, 1);
        curSectionBottomPadding = dip2px(context, 1);
        curSectionLeftPadding = dip2px(context, 5);
        curSectionRightPadding = dip2px(context, 5);
        progressGap = dip2px(context, 1);
        sectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markPaint.setColor(context.getResources().getColor(R.color.grey_e6));
        markInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markInfoPaint.setColor(markInfoTxtColor);
        markInfoPaint.setTextSize(markInfoTxtSize);


    }

    /**
     * One label per section, drawn in the same order as the rates and mark values.
     */
    public void setSectionInfos(String... sectionInfos) {
        this.sectionInfos = sectionInfos;
        requestLayout();
    }

    /**
     * unitStr is prefixed to each printed mark value, and markValues[i] is the lower bound of
     * section i in calcuteProgress.
     */
    public void setMarkValues(String unitStr, int... markValues) {
        this.markValues = markValues;
        this.rankUnit = unitStr;
        requestLayout();
    }

    /**
     * Each rate is that section's fraction of the track length; the widths array is only
     * reallocated for a non-empty array, so a null or empty call keeps the old one.
     */
    public void setSectionRates(float... sectionRates) {
        this.sectionRates = sectionRates;
        if (sectionRates != null && sectionRates.length > 0) {
            sectionWidths = new float[sectionRates.length];
        }
        requestLayout();
    }


    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
        requestLayout();
    }

    /**
     * A string that does not parse as a float throws before the value is stored.
     */
    public void setCurrentValue(String currentValueStr) {
        currentValue = Float.valueOf(currentValueStr);
        requestLayout();
    }


    /**
     * Width follows the parent spec but height is forced exactly to label row + track + mark text
     * row + two gaps; the label row is the taller of the plain font and the highlighted font plus
     * its paddings, e.g. font heights 28 and 34 with 2 px paddings give max(28, 38) = 38.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int markInfoTxtHeight = 0;
        int sectionTxtHeight = 0;
        if (sectionInfoTextSize != 0) {
            sectionPaint.setTextSize(sectionInfoTextSize);
            sectionTxtHeight = getFontHeight(sectionPaint);
        }
        int curSectionTxtHeight = 0;
        if (curSectionTextSize != 0) {
            sectionPaint.setTextSize(curSectionTextSize);
            curSectionTxtHeight = curSectionTopPadding + curSectionBottomPadding + getFontHeight(sectionPaint);
        }
        sectionHeight = Math.max(sectionTxtHeight, curSectionTxtHeight);

        // Restore the plain label size after measuring the highlighted one.
        sectionPaint.setTextSize(sectionInfoTextSize);

        if (markInfoTxtSize != 0) {
            markInfoTxtHeight = getFontHeight(markInfoPaint);
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(sectionHeight + progressHeight + markInfoTxtHeight + progressGap * 2, MeasureSpec.EXACTLY));
    }

    /**
     * The track is inset by half the first mark text's width so that text, centred on the track's
     * left edge, stays inside the view, e.g. a 40 px text gives start 20.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int start = 0;
        if (sectionInfos != null) {
            // Reads markValues[0] whenever labels exist, so mark values must be set along with
            // labels.
            start += markInfoPaint.measureText(rankUnit + markValues[0]) / 2;
        }

        width = getWidth();
        if (sectionRates != null && sectionRates.length > 0) {
            for (int i = 0; i < sectionWidths.length; i++) {
                // Each width is rate times track length, e.g. rate 0.25 with width 420 and start
                // 20 gives 100 px.
                sectionWidths[i] = (width - start) * sectionRates[i];
            }
        }

        progressBackground.setBounds(start, sectionHeight + progressGap, width, sectionHeight + progressHeight + progressGap);

        // progress is the fill end in pixels measured from start; onDraw compares it with section
        // edges to color the ticks.
        progress = calcuteProgress(currentValue) * (width - start);
        progressDrawable.setBounds(start, sectionHeight + progressGap, (int) (progress + start), sectionHeight + progressHeight + progressGap);
    }

    /**
     * 计算当前进度条百分比
     *
     * @param currentVlue 当前值
     * @return 进度比例
     */
    public float calcuteProgress(float currentVlue) {
        // Walks the marks while the value is at or above them, summing the rates of fully passed
        // sections into tmp, then interpolates inside the section where it stops. E.g. marks
        // {0,100,500}, rates {0.2,0.3,0.5}, value 300: tmp = 0.2, stop at i = 2, curSection = 1,
        // result 0.2 + 0.3 * 200 / 400 = 0.35.
        if (markValues != null && markValues.length > 0) {
            int i = 0;
            float tmp = 0;
            for (; i < markValues.length; i++) {
                if (i > markValues.length - 1) {
                    break;
                }
                if (currentVlue < markValues[i]) {
                    curSection = i - 1 < 0 ? 0 : i - 1;
                    break;
                } else {//当前值大于该区间value
                    if (i - 1 >= 0) {
                        tmp += sectionRates[i - 1];
                    }
                }
            }
            // Only reached at i == 0, when the value is below the first mark; curSection is then 0
            // and nothing is filled.
            if (i <= 0) {
                return 0;
            }
            // At or past the last mark the last section fills piecewise by fixed value thresholds:
            // half its rate up to 1000, a quarter more up to 10000, then 3/16 more up to 20000, so
            // it stops at 15/16 of its rate. E.g. last mark 500, rate 0.5, tmp 0.5, value 2000:
            // 0.5 + 0.25 + 0.125 * 1000 / 9000 ≈ 0.764.
            if (i > markValues.length - 1) {
                curSection = sectionRates.length - 1;
                if (currentVlue <= 1000) {
                    return tmp + sectionRates[sectionRates.length - 1] / 2 * (currentVlue - markValues[markValues.length - 1]) / (1000 - markValues[markValues.length - 1]);
                } else {
                    tmp = tmp + sectionRates[sectionRates.length - 1] / 2;
                    if (currentVlue <= 10000) {
                        return tmp + sectionRates[sectionRates.length - 1] / 4 * (currentVlue - 1000) / (9000);
                    } else {
                        tmp += sectionRates[sectionRates.length - 1] / 4;
                        if (currentVlue <= 20000) {
                            return tmp + (sectionRates[sectionRates.length - 1] / 4 - sectionRates[sectionRates.length - 1] / 16) * (currentVlue - 10000) / (10000);
                        }else{
                            return tmp + (sectionRates[sectionRates.length -1] /4 -sectionRates[sectionRates.length - 1] / 16);
                        }
                    }
                }
            } else {
                return tmp + sectionRates[i - 1] * (currentVlue - markValues[i - 1]) / (markValues[i] - markValues[i - 1]);
            }
        } else {
            return 0;
        }
    }

    /**
     * Paints track and fill, then per label picks its style, centres it in its section, draws the
     * highlight behind the current one, prints the mark value at the section's left border and
     * advances curSectionRight to place a tick before the next section.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        progressBackground.draw(canvas);
        progressDrawable.draw(canvas);
        float curSectionRight = 0;
        float textY = 0;
        float sectionWidth = 0;
        float xLocation = 0;
        float txtWidth = 0;
        if (sectionInfos != null && sectionInfos.length > 0) {
            int markinfoTxtHeight = getFontHeight(markInfoPaint);
            for (int i = 0; i < sectionInfos.length; i++) {
                // Highlighting needs some fill, so at zero or below the first mark no label is
                // emphasized.
                if (i == curSection && progress > 0) {
                    sectionPaint.setColor(curSectionTextColor);
                    // The highlighted label uses whichever of the two text sizes is larger.
                    sectionPaint.setTextSize(curSectionTextSize > sectionInfoTextSize ? curSectionTextSize : sectionInfoTextSize);
                } else {
                    sectionPaint.setColor(sectionInfoTxtColor);
                    sectionPaint.setTextSize(sectionInfoTextSize);
                }
                textY = getBaseline(sectionPaint);//这里是计算绘制Y轴位置,文字显示在标准位置
                sectionWidth = sectionPaint.measureText(sectionInfos[i]);
                // Centres the text in its section, e.g. a 100 px section and 60 px text give
                // offset 20; wider text is pinned to the section's left edge.
                xLocation = (sectionWidths[i] - sectionWidth) / 2;
                xLocation = xLocation < 0 ? 0 : xLocation;
                xLocation = xLocation + curSectionRight + progressBackground.getBounds().left;
                if (i == curSection && progress > 0) {//设置当前区间背景
                    // Background spans the label plus left and right padding and the full label
                    // row height.
                    curSectionBg.setBounds((int) (xLocation - curSectionLeftPadding), 0,
                            (int) (xLocation + sectionWidth + curSectionRightPadding), sectionHeight);//设置背景宽度为文字区间宽度
                    curSectionBg.draw(canvas);
                }
                canvas.drawText(sectionInfos[i], xLocation,
                        textY + curSectionTopPadding, sectionPaint);
                txtWidth = markInfoPaint.measureText(rankUnit + markValues[i]);
                // Mark value i is centred on the left border of section i, its baseline one
                // mark-font height below the track's bottom.
                canvas.drawText(rankUnit + markValues[i], progressBackground.getBounds().left + curSectionRight - txtWidth / 2,
                        sectionHeight + progressHeight + markinfoTxtHeight + progressGap, markInfoPaint);

                curSectionRight += sectionWidths[i];
                // No tick after the last section, so n labels give n - 1 ticks.
                if (i < sectionInfos.length - 1) {
                    Path markpath = getMarkPath((int) (curSectionRight + progressBackground.getBounds().left), progressBackground.getBounds().bottom);
                    // progress and curSectionRight are both measured from start, so a tick takes
                    // the progress color once the fill reaches it.
                    if (progress >= curSectionRight) {
                        markPaint.setColor(markProgerssColor);
                    } else {
                        markPaint.setColor(markBackgroundColor);
                    }
                    canvas.drawPath(markpath, markPaint);
                }
            }
        }

    }

    /**
     * 获取指定Paint的文字高度
     *
     * @param paint Paint
     * @return int
     */
    private int getFontHeight(Paint paint) {
        // Ascent is negative, so this is the full line height, e.g. ascent -30 and descent 8 give
        // 38.
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        return fm.descent - fm.ascent;
    }


    /**
     * 获取文字基准线
     *
     * @param paint Paint
     * @return int
     */
    private int getBaseline(Paint paint) {
        // Using |ascent| as baseline puts the glyph tops at y = 0; onDraw adds the top padding on
        // top of it.
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        return Math.abs(fm.ascent);
    }

    /**
     * 获取刻度线path
     *
     * @param x 刻度线中心x
     * @param y 刻度线底部y
     * @return 刻度线path
     */

    private Path getMarkPath(int x, int y) {
        // Builds a markWidth-wide bar standing on y and markHeight tall with a semicircular top:
        // the sides rise to the circle's centre line, and the arc from 180° sweeping 180°
        // clockwise crosses over the top to the right side before closing along the bottom.
        Path path = new Path();
        path.moveTo(x - markWidth / 2, y);
        path.lineTo(x - markWidth / 2, y - (markHeight - markWidth / 2));
        RectF rectF = new RectF();
        rectF.left = x - markWidth / 2;
        rectF.top = y - markHeight;
        rectF.right = x + markWidth / 2;
        rectF.bottom = y - markHeight + markWidth;
        path.arcTo(rectF, 180, 180);
        path.lineTo(x + markWidth / 2, y);
        path.lineTo(x - markWidth / 2, y);
        return path;
    }
    /**
     * Adds 0.5 so the cast rounds to nearest, e.g. 1 dp at density 1.5 gives 2 px.
     */
    public static int dip2px(Context context, float dipValue) {

        final float scale = context.getResources().getDisplayMetrics().density;

        return (int) (dipValue * scale + 0.5f);

    }
}
